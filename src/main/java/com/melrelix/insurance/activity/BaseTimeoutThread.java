package com.melrelix.insurance.activity;

import com.melrelix.insurance.charge.flow.ChargeController;

class BaseTimeoutThread extends Thread {
	final BaseActivity activity;
	
	BaseTimeoutThread(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			// Waits 1000 * 60 = 60000 ms (60 s). If a ChargeController handler still exists
			// afterwards, message 210 signals the timeout. An interrupt skips the signal.
			Thread.sleep(1000 * 60);
			// 到这里还没有结束的话，说明超时了
			if (activity.processor != null && activity.processor instanceof ChargeController && ((ChargeController) activity.processor).getHandler() != null) {
				((ChargeController) activity.processor).getHandler().sendEmptyMessage(210);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
