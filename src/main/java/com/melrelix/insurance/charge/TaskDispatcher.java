/*
 * Static entry point that maps a numeric state to a flow step (a Processor) and starts it. Most
 * public starts go through startQueuedFlow, which records the state, checks the network and hands
 * off to runQueuedProcessor. runProcessor instead chains the new step after a given or current
 * processor. createProcessor picks the class for each state and also records the current activity.
 * All state is held in static fields shared by every caller, and eventType, isBackground and
 * pendingData must be set before the processor that reads them is created.
 */
package com.melrelix.insurance.charge;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.melrelix.insurance.R;
import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.activity.SmsRegistrationActivity;
import com.melrelix.insurance.charge.flow.ActiveProcessor;
import com.melrelix.insurance.charge.flow.BindRedirectHandler;
import com.melrelix.insurance.charge.flow.CheckProcessor;
import com.melrelix.insurance.charge.flow.ChargeController;
import com.melrelix.insurance.charge.flow.ChargeProcessor;
import com.melrelix.insurance.charge.flow.EnterCheckListener;
import com.melrelix.insurance.charge.flow.FlowStepBase;
import com.melrelix.insurance.charge.flow.PhoneProcessor;
import com.melrelix.insurance.charge.flow.PolicyProcessor;
import com.melrelix.insurance.charge.flow.Processor;
import com.melrelix.insurance.charge.flow.PurchaseStatusHandler;
import com.melrelix.insurance.charge.flow.RenewProcessor;
import com.melrelix.insurance.charge.flow.ReportProcessor;
import com.melrelix.insurance.charge.flow.SmsProcessor;
import com.melrelix.insurance.charge.flow.UnsubscribeHandler;
import com.melrelix.insurance.charge.flow.UpdateProcessor;
import com.melrelix.insurance.charge.flow.VerifyProcessor;
import com.melrelix.insurance.data.state.StateStore;
import com.melrelix.insurance.payment.MultiChargesActivity;
import com.melrelix.insurance.payment.PaymentService;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.BackgroundKeys;
import com.melrelix.insurance.util.InsuranceEventTracker;
import com.melrelix.insurance.util.Logger;
import com.melrelix.insurance.util.NetworkUtil;

import java.util.Calendar;

public class TaskDispatcher {
	/**
	 * Last activity recorded by setActivity or createProcessor; an SmsRegistrationActivity is
	 * never stored here.
	 */
	private static BaseActivity currentActivity;
	/**
	 * Set only through setProcessor, which accepts only ChargeController instances; runProcessor
	 * chains new steps after it.
	 */
	private static Processor currentProcessor = null;
	/**
	 * Most recently started processor from either run path, of any type; stopCurrentProcessor
	 * cancels this one.
	 */
	private static Processor lastProcessor = null;
	/**
	 * Reset to true after each processor is created in both run paths. startDefaultFlow clears it,
	 * so only the next processor created for a MultiChargesActivity gets setRestart(false).
	 */
	public static boolean restartPending= true;
    /**
     * Single shared listener that runQueuedProcessor attaches to each new processor; it is also
     * given 1 when states 3 or 5 cannot start offline.
     */
    private static EnterCheckListener callback = null;
    private static int flowType=0;
	/**
	 * Last requested state, saved with flowType by saveFlowState and replayed by startDefaultFlow.
	 */
	public static int flowState = 3;
    /**
     * eventType and isBackground are set by startActiveFlow and read when state 14 builds an
     * ActiveProcessor.
     */
    private static int eventType = 0;
    private static boolean isBackground = true;
    /**
     * Phone data handed to the PhoneProcessor for state 15; set by startDataFlow.
     */
    private static String pendingData = "";
    
	public static BaseActivity getActivity() {
		return currentActivity;
	}
	
	public static void startFlow( int state,boolean background, int flow) {
		// Chains a new step after the current processor, using the stored activity as both
		// activity and context, and skips prepare().
		runProcessor(currentProcessor, currentActivity, currentActivity, state, background, flow, false);
	}
	
	public static void stopPaymentService(Context context){
		// When PaymentService has an intent, the service is started again with a destroy extra;
		// any exception is only printed.
		if(PaymentService.serviceIntent != null){
			try {
				Intent intent = new Intent(PaymentService.serviceIntent);
				intent.putExtra("destroy", true);
				context.startService(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void startFlowWithCallback(Context context,  int state, int type, EnterCheckListener listener) {
		// No activity is passed, so the step starts with background true and currentActivity is
		// not touched; an UpdateProcessor is also marked as a background update.
		Processor p = createProcessor(null, context, state, type, true);
		p.setListener(listener);
		if(p instanceof UpdateProcessor){
			Logger.d("test", "后台设置更新");
			((UpdateProcessor)p).setBackgroundUpdate(true);
		}
        p.start(state,true ,type);
	}
	public static void startFlowWithListener(Context context,  int state, int type, EnterCheckListener listener, boolean register) {
		// Same as startFlowWithCallback, except that a ChargeProcessor receives the register flag.
		Processor p = createProcessor(null, context, state, type, true);
		p.setListener(listener);
		if(p instanceof ChargeProcessor){
			((ChargeProcessor)p).setRegister(register);
		}
        p.start(state,true ,type);
	}
	
	public static void setActivity(BaseActivity activity) {
		if (!(activity instanceof SmsRegistrationActivity))
			currentActivity = activity;
	}	

	public static void startDefaultFlow(BaseActivity activity, Context context) {
		// Clearing restartPending first lets the next processor created for a MultiChargesActivity
		// receive setRestart(false).
		restartPending = false;
		startQueuedFlow(activity, context, AppConstants.savedFlowState, AppConstants.savedFlowType);
	}
		
	public static void startFlowWithType(BaseActivity activity, Context context, int flow) {
		startQueuedFlow(activity, context, 3, flow);
	}
	
	private static void startQueuedFlow(BaseActivity activity, Context context, int state, int flow) {
		// An activity's application context replaces the given context, so context may be null
		// whenever activity is not.
		if (activity != null)
			context = activity.getApplicationContext();
		
		// Recorded before the network check, so flowState holds the requested state even when
		// nothing starts.
		flowState = state;
		
		// Offline: the state is stored as pending, a toast is shown if there is an activity, and
		// the callback gets 1 for states 3 or 5. The activity's onStartPayment then runs, and no
		// processor is created.
		if (!NetworkUtil.isNetworkAvailable(context)) {
			StateStore.getInstance(context).setPendingFlowState(state);
			if (activity != null)
				Toast.makeText(activity, activity.getString(R.string.IS_send_receive_net_error_toast), Toast.LENGTH_SHORT).show();
			if (state == 3 || state == 5) {
				 if (callback != null)
					 callback.onCheckResult(1);
			}
			if (activity != null) {
				activity.onStartPayment();
			}
		} else {
			// A negative flow leaves flowType unchanged, but the raw flow value is still passed to
			// the processor.
			if(flow >= 0)
				flowType = flow;
	    	if(activity != null){
	    		stopPaymentService(activity.getApplicationContext());
	    	}
		    runQueuedProcessor(activity, context, state, flow);
		}
	}
	
    public static void startActiveFlow(BaseActivity activity, Context context, int nextState, int flow,
            boolean isbackground) {
    	
    	eventType = nextState;
    	isBackground = isbackground;
    	try {
    		// The first registration time is written only while the stored value reads 0, so it is
    		// set once; errors are printed and the flow continues.
    		long first = AppConfig.getInstance(context).prefs.getLong(BackgroundKeys.register_time);
			if(first == 0){
				long timeMillis = Calendar.getInstance().getTimeInMillis();
				AppConfig.getInstance(context).prefs.putLong(BackgroundKeys.register_time,timeMillis);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    	InsuranceEventTracker.trackEvent(context, InsuranceEventTracker.eventCodeB000);
		Logger.d("test", "EVENT_START_ACTIVE");
		// Stores the opposite of isbackground, so a foreground start (false) writes true.
		AppConfig.getInstance(context).prefs.putBoolean(BackgroundKeys.isbackground_register, !isbackground);
    	startQueuedFlow(activity, context, 14, flow);
    }

	public static void startDataFlow(BaseActivity activity, Context context, String data) {
		// Must be set before state 15 is queued, because runQueuedProcessor reads it when building
		// the PhoneProcessor.
		pendingData  = data;
		startFlowWithCode(activity, context, 15);
	}
	
	
    public static void setCallback(EnterCheckListener cb) {
        callback = cb;
    }
	public static void setProcessor(Processor processor) {
		// Other processor types are ignored, leaving currentProcessor and the activity unchanged.
		if (processor != null && processor instanceof ChargeController) {
			currentProcessor = processor;

			if (processor.getActivity() != null) {
				TaskDispatcher.setActivity(processor.getActivity());
			}
		}
	}

    public static void startProcessor(Processor p, BaseActivity activity,
			Context context, int state, boolean background, int flow) {
    	runProcessor(p, activity, context, state, background, flow, true);
    }

    private static void runProcessor(Processor p, BaseActivity activity,
			Context context, int state, boolean background, int flow, boolean prepare) {
    	// Creating the processor may overwrite currentActivity before the chaining below.
    	Processor  processor = createProcessor(activity, context, state, flow, prepare);
    	if (!restartPending) {
    		if(activity instanceof MultiChargesActivity){
    			processor.setRestart(restartPending);
    		}
    	}
    	restartPending = true;
    	if (p == null && activity == null) {
    		try {
				throw new Exception("wrong procssor start");
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}
        // The new step follows p when given; otherwise it follows currentProcessor if there is an
        // activity. With neither, it is not chained.
        if(p != null){
        	p.setNext(processor);
        } else if (activity != null && currentProcessor != null){
        	currentProcessor.setNext(processor);
        }
        flowType = flow;
        flowState = state;
        // Only starts with an activity may replace currentProcessor, and only with a
        // ChargeController.
        if(activity != null){
        	setProcessor(processor);
        }
        lastProcessor = processor;
        processor.start(state,background ,flow);
	}
    
    public static Processor getProcessor(){
    	return currentProcessor;
    }
    
	/**
	 * Starts state 9 with the given flow.
	 */
	public static void startFlowType9(BaseActivity activity, Context context,
			int flow) {
		startQueuedFlow(activity, context, 9, flow);
	}

	/**
	 * The static flowType is not updated here.
	 */
	private static void runQueuedProcessor(BaseActivity activity, Context context, 
			int state, int flow) {
		// Unlike runProcessor, this path never chains the new step onto another processor.
		Processor p = createProcessor(activity, context, state, flow, true);
		if (!restartPending) {
    		if(activity instanceof MultiChargesActivity){
    			p.setRestart(restartPending);
    		}
    	}
    	// Hands over the values stored by startActiveFlow and startDataFlow to the processors that
    	// use them.
    	if(p instanceof ActiveProcessor){
    		((ActiveProcessor)p).setBackground(isBackground);
    	}
    	if(p instanceof PhoneProcessor){
			((PhoneProcessor)p).setPhoneData(pendingData);
    	}
		restartPending = true;
			// A null callback leaves the processor's listener unset.
			if (callback != null)
				p.setListener(callback);
		lastProcessor = p;
		// With an activity the processor is made current and started with background false;
		// without one, background is true.
		if (activity != null) {
			setProcessor(p);
			p.start(state, false, flow);
		} else {
			p.start(state, true, flow);
		}
	}
	
    public static void clearCallback() {
        callback = null;
    }

	// 7
	public static void startFlowType7(BaseActivity activity, Context context) {
		startFlowWithCode(activity, context, 7);
	}

	public static void startFlowWithCode(BaseActivity activity, Context context, int state) {
		startQueuedFlow(activity, context, state, 0);
		
	}

  /**
   * Cancels lastProcessor, which differs from currentProcessor when the last start had no activity
   * or was not a ChargeController.
   */
  public static void stopCurrentProcessor() {
	if (lastProcessor != null) {
		lastProcessor.cancel();
	}
}
	
	public static void startFlowType13(BaseActivity activity, Context context) {
		startFlowWithCode(activity, context, 13);
	}
	
	// 8
	public static void startFlowType8(BaseActivity activity, Context context) {
		startFlowWithCode(activity, context, 8);
	}
	
	public static void saveFlowState() {
		// Copies the current type and state so startDefaultFlow can later restart the same flow.
		AppConstants.savedFlowType = flowType;
		AppConstants.savedFlowState = flowState;
	}
	
	// create processor by state
	private static Processor createProcessor(BaseActivity activity, Context context,
			int state, int flow, boolean prepare) {
		Processor processor;
		
		// The state picks the class, and prepare decides whether prepare() runs. States 3 and 9
		// share a handler; unknown values get FlowStepBase.
		switch (state) {
		case 2:
    		processor = new ChargeProcessor(activity, context);
    		break;
		case 4:
    		processor = new ReportProcessor(activity, context);
    		break;
		case 5:
			processor  = new CheckProcessor(activity, context);
			break;
		case 6:
    		processor = new UpdateProcessor(activity, context);
    		break;
		case 7:
    		processor = new BindRedirectHandler(activity, context);
    		break;
		case 8:
    		processor = new PolicyProcessor(activity, context);
    		break;
		case 3:
		case 9:
    		processor = new PurchaseStatusHandler(activity, context);
    		break;
		case 10:
    		processor = new UnsubscribeHandler(activity, context);
    		break;
		case 11:
    		processor = new SmsProcessor(activity, context);
    		break;
		case 12:
    		processor = new VerifyProcessor(activity, context);
    		break;
		case 13:
			processor = new RenewProcessor(activity, context);
			break;
		case 21:
			processor = new FlowStepBase(activity, context);
			break;
		case 14:
			processor  = new ActiveProcessor(activity, context, eventType);
			break;
		case 15:
			processor = new PhoneProcessor(activity, context);
			break;
		default:
			processor = new FlowStepBase(activity, context);
		}
		if (processor == null) {
			try {
				throw new Exception("unknown processor");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Creating a processor also records the activity as current unless it is an
		// SmsRegistrationActivity, the same rule setActivity applies.
		if (activity != null && !(activity instanceof SmsRegistrationActivity)) {
			currentActivity = activity;
		}
		
		// Only startFlow passes false here, so its chained step skips prepare().
		if (prepare)
			processor.prepare();
		return processor;
	}		
}
