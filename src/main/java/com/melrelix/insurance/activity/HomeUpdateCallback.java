package com.melrelix.insurance.activity;

import com.melrelix.insurance.charge.flow.EnterCheckListener;
import com.melrelix.insurance.util.Logger;

class HomeUpdateCallback implements EnterCheckListener {
	final HomeActivity activity;
	
	HomeUpdateCallback(HomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckResult(int result) {
		// Only result 0 refreshes. The redraw is posted to the UI thread and skipped when the
		// context is null.
		if (result == 0) {
			Logger.d("test", "后台更新成功!");
			// 切换到主线程刷新界面
			if (activity.context != null) {
				activity.runOnUiThread(new HomeRefreshRunnable(this));
			}
		}
	}
}
