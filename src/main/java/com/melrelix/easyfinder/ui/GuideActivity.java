/*
 * First-run guide of four swipeable pages with a page indicator image, ending in a start button on
 * the last page. onCreate also stores the device IMSI in the security settings and logs code 1100;
 * each later page selection logs its own code. The start button picks the next screen from the
 * account settings, clears the first-run flag and closes the guide. A receiver for the
 * FINISH_ACTIVITY action is registered in onCreate and unregistered in onDestroy, so the two calls
 * must stay paired.
 */
package com.melrelix.easyfinder.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {
	private ViewPager viewPager;
	private List pages;
	private ImageView pageIndicator;
    /**
     * The same instance must be passed to both registerReceiver and unregisterReceiver.
     */
    private BroadcastReceiver finishReceiver = new FinishActivityReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);

		View view1 = View.inflate(this, R.layout.guide_page1, null);
		View view2 = View.inflate(this, R.layout.guide_page2, null);
		View view3 = View.inflate(this, R.layout.guide_page3, null);
		View view4 = View.inflate(this, R.layout.guide_page4, null);

		// The page order here must match the positions handled in onPageSelected: indexes 0 to 3.
		pages = new ArrayList();
		pages.add(view1);
		pages.add(view2);
		pages.add(view3);
		pages.add(view4);

		viewPager = (ViewPager) findViewById(R.id.view_pager);
		viewPager.setAdapter(new GuidePagerAdapter(this,pages));
		viewPager.setOnPageChangeListener(this);
		// Only the fourth page's start button is wired to onClick.
		view4.findViewById(R.id.start_guide_btn).setOnClickListener(this);
		
		pageIndicator = (ImageView)findViewById(R.id.page_indicator);
        registerReceiver(finishReceiver, new IntentFilter("com.melrelix.action.FINISH_ACTIVITY"));

        String imsi = DeviceUtils.getImsi(this);
        ServiceLocator locator = ServiceLocator.getInstance(this);
        SettingsStore settings = locator.securitySettings;
        // Saves the current IMSI under LogKeys.imsi each time the guide is created.
        settings.setString(LogKeys.imsi, imsi);
        
        EventLog.logWithTimestamp("1100");
		EventTracker.logEvent(getApplicationContext(), "1100");
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		
	}

	// 切换引导页
	@Override
	public void onPageSelected(int position) {
		switch(position){
		// Page 0 only updates the indicator; viewing it is covered by the 1100 event from
		// onCreate.
		case 0:
			pageIndicator.setVisibility(View.VISIBLE);
			pageIndicator.setBackgroundResource(R.drawable.guide_indicator1);
			break;
		case 1:
			pageIndicator.setVisibility(View.VISIBLE);
			pageIndicator.setBackgroundResource(R.drawable.guide_indicator2);
			EventLog.logWithTimestamp("1112");
			EventTracker.logEvent(getApplicationContext(), "1112");
			break;
		case 2:
			pageIndicator.setVisibility(View.VISIBLE);
			pageIndicator.setBackgroundResource(R.drawable.guide_indicator3);
			EventLog.logWithTimestamp("1113");
			EventTracker.logEvent(getApplicationContext(), "1113");
			break;
		case 3:
			// The last page hides the indicator entirely instead of showing a fourth image.
			pageIndicator.setVisibility(View.GONE);
			EventLog.logWithTimestamp("1114");
			EventTracker.logEvent(getApplicationContext(), "1114");
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.start_guide_btn:
			ServiceLocator locator = ServiceLocator.getInstance(this);
	        SettingsStore settings = locator.accountSettings;

			// The premium guide opens only when its shown flag is still false and AccountHelper
			// reports a matching user type; in every other case MainActivity opens.
			if (settings.getBoolean(AccountSettingKey.isShowPremiumGuidePage, false) == false && AccountHelper.isUserTypeMatched(this)) {
				startActivity(new Intent(this, PremiumGuideActivity.class));
			} else {
				startActivity(new Intent(this, MainActivity.class));
			}
			
			// isFirstRun is cleared after the next screen is started, in both branches, and before
			// the guide finishes.
			settings.setBoolean(AccountSettingKey.isFirstRun, false);
			finish();
		}
	}
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    unregisterReceiver(finishReceiver);
	}

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.trackPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.trackResume(this);
    }
}
