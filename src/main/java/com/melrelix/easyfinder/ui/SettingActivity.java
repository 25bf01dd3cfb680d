/*
 * Settings screen for the finder feature. It shows account, lock-screen, security-number and
 * message-name status, and lets the user toggle three stored switches. onCreate binds the views
 * and gets the device-policy services. onResume then re-reads every value from storage and
 * SmartFinderSettings each time the screen is shown, so edits made in the dialogs this screen
 * launches appear on return. onClick handles row taps and checkbox taps in one switch: each row
 * toggles its box and falls through into that box's case. Destroying the screen sends a command to
 * MainService.
 */
package com.melrelix.easyfinder.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.easyfinder.service.MainService;
import com.melrelix.easyfinder.setting.ReportEmailDialog;
import com.melrelix.easyfinder.setting.ReportNumberDialog;
import com.melrelix.easyfinder.setting.ReportSMSDialog;
import com.melrelix.easyfinder.smart.AdminReceiver;
import com.melrelix.easyfinder.smart.EnableSmartFinderActivity;
import com.melrelix.easyfinder.smart.SmartFinderSettings;
import com.melrelix.easyfinder.smart.SmartMapActivity;

public class SettingActivity extends Activity implements View.OnClickListener  {

	CheckBox enableCheckBox;
	CheckBox secondaryCheckBox ;
	CheckBox smartCheckBox;
	
	TextView accountText;
	TextView passwordText;
	TextView securityNumText;
	TextView messageNameText;
	TextView accountTypeText;
	private ImageView accountIcon;
	
	/**
	 * Assigned at the end of bindViews, so it is null until onCreate has made that call; onResume
	 * and onClick both read it.
	 */
	SettingsStore prefs;
	
	DevicePolicyManager devicePolicyManager;
	ActivityManager activityManager;
	/**
	 * Names AdminReceiver as the device-admin component; enableSmartFinder checks that it is
	 * active, and unchecking the enable switch removes it.
	 */
	ComponentName adminComponent;
	Context appContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		
		appContext = getApplicationContext();
		
	
		TextView title=(TextView)findViewById(R.id.title_text);
		title.setText(R.string.setting);
		
		// Back uses its own BackClickListener; every other listener set in this class is this
		// activity's onClick.
		findViewById(R.id.back_btn).setOnClickListener(new BackClickListener(this));
		findViewById(R.id.signin_layout).setOnClickListener(this);
		
		// Must run before onResume, which reads prefs and the bound text views.
		bindViews();
		
		adminComponent = new ComponentName(this, AdminReceiver.class);
		devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
		activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
	
		EventLog.logWithTimestamp("2006");
		EventTracker.logEvent(getApplicationContext(), "2006");
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Command code 22 is built by MainService's own intent factory and delivered each time
        // this screen is destroyed.
        Intent commandIntent = MainService.createCommandIntent(getApplicationContext(), 22);
        startService(commandIntent);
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
			
		// The lock-screen label is recomputed on every resume, so returning from the system
		// password screen opened in onClick shows the new complexity.
		updateLockStatus();
		
	
		String securityNum = prefs.getString(LogKeys.securitynum);
		String messageName = prefs.getStoredString(LogKeys.antilost_message_name);
		//signin if not
		if(AccountHelper.isUsernameMissing(appContext)){
			findViewById(R.id.account_layout).setVisibility(View.GONE);
			findViewById(R.id.signin_layout).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.account_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.signin_layout).setVisibility(View.GONE);
			updateAccountInfo();
		}
		
		// Each status row logs its event code with 1 for an empty value and 2 for a stored one, to
		// both EventLog and EventTracker.
		if(AccountHelper.getEmail(getApplicationContext()).equals("")){
			accountText.setText(R.string.not_set);
			EventLog.logInt("2009", 1);
			EventTracker.logEvent(getApplicationContext(), "2009", "1");
		}else{
			EventLog.logInt("2009", 2);
			accountText.setText(AccountHelper.getEmail(getApplicationContext()));
			EventTracker.logEvent(getApplicationContext(), "2009", "2");
		}
		
		if(securityNum.equals("")){
			EventLog.logInt("2011", 1);
			EventTracker.logEvent(getApplicationContext(), "2011", "1");
			securityNumText.setText(R.string.not_set);
		}else{
			EventLog.logInt("2011", 2);
			securityNumText.setText(securityNum);
			EventTracker.logEvent(getApplicationContext(), "2011", "2");
		}
		
		if(messageName.equals("")){
			EventLog.logInt("2012", 1);
			EventTracker.logEvent(getApplicationContext(), "2012", "1");
			this.messageNameText.setText(R.string.not_set);
		}else{
			EventLog.logInt("2012", 2);
			EventTracker.logEvent(getApplicationContext(), "2012", "2");
			// Only whether a message name exists is shown, never the name itself.
			this.messageNameText.setText(R.string.set);
		}
	
		/*****sync setting ui*********/
		 enableCheckBox.setChecked(SmartFinderSettings.getSmartFinderSwitch(appContext));
		 secondaryCheckBox.setChecked(SmartFinderSettings.isShowLogo(appContext));
	     syncSmartCheckBox();
	}
	
	/**
	 * BEGIN Setting Related 
	 */
    private void enableSmartFinder(){
    	// The switch is stored on directly only when admin rights are active, the device is
    	// supported and the switch is currently off. For example, with admin rights not yet
    	// granted, control goes to EnableSmartFinderActivity instead; that branch is also taken
    	// when the switch is already on.
    	if (devicePolicyManager.isAdminActive(adminComponent) 
    			&& DeviceUtils.isSupported(appContext) 
    			&& !SmartFinderSettings.getSmartFinderSwitch(appContext)) {
    		SmartFinderSettings.setSmartFinderSwitch(appContext, true);
    		// A map screen that is already running is not launched again.
    		if(!SmartFinderSettings.isSmartMapRunning(appContext)){
    			Intent intent = new Intent(this, SmartMapActivity.class);
        		startActivity(intent);
    		}
		} else {
			Intent intent = new Intent(this, EnableSmartFinderActivity.class);
			startActivity(intent);
		}
    }
    
    private void bindViews(){
    	accountText = (TextView) findViewById(R.id.setting_account_info);
    	passwordText = (TextView) findViewById(R.id.setting_screen_password_info);
    	securityNumText = (TextView) findViewById(R.id.setting_security_105_info);
    	this.accountTypeText = (TextView) findViewById(R.id.setting_account_type);
    	this.messageNameText = (TextView) findViewById(R.id.setting_messagename_info);
    	
    	enableCheckBox = (CheckBox) findViewById(R.id.enable_checkbox);
    	smartCheckBox = (CheckBox) findViewById(R.id.smartfinder_checkbox);
    	secondaryCheckBox = (CheckBox) findViewById(R.id.secondary_checkbox);
    	this.accountIcon=(ImageView)findViewById(R.id.account_icon);
    	
    	findViewById(R.id.setting_account_layout).setOnClickListener(this);
    	findViewById(R.id.setting_security_num_info).setOnClickListener(this);
    	findViewById(R.id.setting_screen_password_layout).setOnClickListener(this);
    	findViewById(R.id.setting_messagename_layout).setOnClickListener(this);
    	findViewById(R.id.enable_view_layout).setOnClickListener(this);
    	findViewById(R.id.secondary_view_layout).setOnClickListener(this);
    	
    	
    	findViewById(R.id.smartfinder_view_layout).setOnClickListener(this);
    	// Boxes share the listener with their rows; a CheckBox flips its own state before onClick
    	// runs, while the row cases flip it explicitly.
    	smartCheckBox.setOnClickListener(this);
    	secondaryCheckBox.setOnClickListener(this);
    	enableCheckBox.setOnClickListener(this);
    	prefs = ServiceLocator.get(SettingActivity.this).prefs;
    }
    
    /**
     * Overwrites whatever the box shows with the stored SIM-change switch.
     */
    private void syncSmartCheckBox(){
    	boolean isChecked = SmartFinderSettings.getSimChangeSwitch(appContext);
	    smartCheckBox.setChecked(isChecked);
    }
    
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        switch (v.getId()) {
            // No break here: after toggling the box, control falls into the checkbox case, so row
            // taps and box taps share one path.
            case R.id.smartfinder_view_layout:
                smartCheckBox.setChecked(!smartCheckBox.isChecked());
            case R.id.smartfinder_checkbox:
            	String securityNum = prefs.getString(LogKeys.securitynum);
        		String messageName = prefs.getStoredString(LogKeys.antilost_message_name);
        		// The SIM-change switch is stored only once both a security number and a message
        		// name exist. Otherwise the first missing value is requested, number first, and
        		// the box keeps its toggled look until onResume resyncs it. Example: with the
        		// number set but the name empty, ReportSMSDialog opens with type 2.
        		if(securityNum.equals("")){
        			Intent intent = new Intent(appContext, ReportNumberDialog.class);
        			intent.putExtra("type", 1);
        			startActivity(intent);
        		}else if(messageName.equals("")){
        			Intent intent = new Intent(appContext, ReportSMSDialog.class);
        			intent.putExtra("type", 2);
        			startActivity(intent);
        		}else{
        			if(smartCheckBox.isChecked()){
        				smartCheckBox.setChecked(true);
        				SmartFinderSettings.setSimChangeSwitch(appContext,true);
        			}else{
        				smartCheckBox.setChecked(false);
        				SmartFinderSettings.setSimChangeSwitch(appContext,false);
        			}
        			syncSmartCheckBox();
        		}
        		// Logged from the box as displayed, so a tap that was redirected to a dialog is
        		// still logged with the toggled value.
        		if(smartCheckBox.isChecked()){
        			EventLog.logInt("2010", 1);
        	    	EventTracker.logEvent(getApplicationContext(), "2010", "1");
        		}else{
        			EventLog.logInt("2010", 2);
        	    	EventTracker.logEvent(getApplicationContext(), "2010", "2");
        		}
            	break;
            case R.id.enable_view_layout:
                // Same fall-through as the smart row.
                enableCheckBox.setChecked(!enableCheckBox.isChecked());
            case R.id.enable_checkbox:
            	if(enableCheckBox.isChecked()){
            		EventLog.logInt("2007", 1);
                    EventTracker.logEvent(getApplicationContext(), "2007", "1");
                    // Checking the box does not store anything by itself; enableSmartFinder
                    // decides between storing the switch and opening the enabling screen.
                    this.enableSmartFinder();
            	}else{
            		EventLog.logInt("2007", 2);
            		EventTracker.logEvent(getApplicationContext(), "2007", "2");
	            	try {
						// The switch is stored off before admin rights are removed, so if
						// removeActiveAdmin throws, the exception is printed and the switch stays
						// off.
						SmartFinderSettings.setSmartFinderSwitch(appContext, false);
		            	devicePolicyManager.removeActiveAdmin(adminComponent);
	            	}catch (Exception e) {
						e.printStackTrace();
					}
            	}
        		break;
            case R.id.secondary_view_layout:
                // Same fall-through; the show-logo setting is then stored to match the box.
                secondaryCheckBox.setChecked(!secondaryCheckBox.isChecked());
            case R.id.secondary_checkbox:
            	if(secondaryCheckBox.isChecked()){
            		secondaryCheckBox.setChecked(true);
            		SmartFinderSettings.setShowLogo(appContext, true);
            	}else{
            		secondaryCheckBox.setChecked(false);
            		SmartFinderSettings.setShowLogo(appContext, false);
            	}
        		break;
            case R.id.setting_account_layout:
    			startActivity(new Intent(getApplicationContext(), ReportEmailDialog.class));
    			break;
    		case R.id.setting_screen_password_layout:
    			// Opens the system screen for setting a new lock-screen password; updateLockStatus
    			// shows the result on return.
    			Intent intent = new Intent(
    					DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
    			startActivity(intent);
    			break;
    		case R.id.setting_security_num_info:
    			startActivity(new Intent(getApplicationContext(), ReportNumberDialog.class));
    			break;
            case R.id.setting_messagename_layout:
            	startActivity(new Intent(getApplicationContext(), ReportSMSDialog.class));
            	break;
            case R.id.signin_layout:
            	startActivity(new Intent(getApplicationContext(), SignInChoiceActivity.class));
            	break;
            default:
                break;
        }
    }
    
    /**
     * Maps the lock screen's password complexity to a label: high reads as complex, medium as
     * numeric, low as pattern, and none as simple.
     */
    private void updateLockStatus() {
		int quality = devicePolicyManager.getPasswordComplexity();
		if (quality == DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH)
			passwordText.setText(R.string.password_quality_complex);
		else
			switch (quality) {
			case DevicePolicyManager.PASSWORD_COMPLEXITY_LOW:
				passwordText.setText(R.string.password_quality_pattern);
				break;
			case DevicePolicyManager.PASSWORD_COMPLEXITY_MEDIUM:
				passwordText.setText(R.string.password_quality_numeric);
				break;
			// Also catches any value other than the three named levels.
			default:
				passwordText.setText(R.string.password_quality_simple);
				break;
			}
	}
	
	public void updateAccountInfo(){
		// Reads the account store, not the prefs store used elsewhere in this screen.
		SettingsStore store = ServiceLocator.get(SettingActivity.this).accountSettings;
        int accountType = store.getInt(AccountKey.ACCOUNT_TYPE);
        Logger.info("setting", "accountType:" + accountType);
        // Types 0 and 3 show the account name, each with its own icon, and type 4 shows the stored
        // nickname. Any other type leaves the text and icon as the layout set them.
        switch (accountType) {
            case 0:
            	this.accountTypeText.setText(getString(R.string.account_email,AccountHelper.getAccountName(this)));
                accountIcon.setImageResource(R.drawable.payment_free);
                break;
            case 3:
            	this.accountTypeText.setText(getString(R.string.account_email,AccountHelper.getAccountName(this)));
                accountIcon.setImageResource(R.drawable.payment_premium);
                break;
            case 4:
            	this.accountTypeText.setText(getString(R.string.account_email,store.getStoredString(AccountKey.NICK_NAME)));
                accountIcon.setImageResource(R.drawable.ic_facebook);
                break;
            default:
                break;
        }
	}
}
