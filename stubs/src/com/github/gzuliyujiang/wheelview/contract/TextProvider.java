// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelview): an item that gives the text its
// wheel row shows (other items show toString()).
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {

    String provideText();
}
