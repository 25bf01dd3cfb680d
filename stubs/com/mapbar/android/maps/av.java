// Stand-in for the mapbar map SDK's overlay item (com.mapbar.android.maps.av): a point with a title and a snippet.
package com.mapbar.android.maps;

public class av {

    final g point;
    final String title;
    final String snippet;

    public av(g point, String title, String snippet) {
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }
}
