// Stand-in for the mapbar map SDK's MapActivity (com.mapbar.android.maps): a plain Activity base.
package com.mapbar.android.maps;

import android.app.Activity;

public class MapActivity extends Activity {
}
