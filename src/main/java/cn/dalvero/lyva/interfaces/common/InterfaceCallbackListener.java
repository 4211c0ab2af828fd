/*
 * Result callback: success must be implemented, while fail does nothing by default.
 */
package cn.dalvero.lyva.interfaces.common;

public abstract class InterfaceCallbackListener {
    public abstract void success();

    public void fail() {}
}
