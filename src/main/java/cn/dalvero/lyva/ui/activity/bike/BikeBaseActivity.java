/*
 * Declares an empty abstract class with no members, fields or behavior.
 */
package cn.dalvero.lyva.ui.activity.bike;

public abstract class BikeBaseActivity {
}
