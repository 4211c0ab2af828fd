/*
 * Callback that receives the list of media items picked from the album.
 */
package cn.dalvero.lyva.interfaces.common;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface AlbumListener {
    void onSelectAlbum(ArrayList<LocalMedia> list);
}
