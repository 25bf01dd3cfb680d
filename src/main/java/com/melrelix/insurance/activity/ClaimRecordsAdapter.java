package com.melrelix.insurance.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.model.ClaimRecord;

class ClaimRecordsAdapter extends BaseAdapter {
	final ShowClaimActivity activity;
	
	public ClaimRecordsAdapter(ShowClaimActivity activity) {
		this.activity = activity;
		// The constructor sets the activity's shared inflater, and getView depends on it being
		// set.
		activity.layoutInflater = LayoutInflater.from(activity.appContext);
	}
	
	@Override
	public int getCount() {
		return activity.claims.size();
	}
	
	@Override
	public Object getItem(int position) {
		return activity.claims.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call; convertView is never reused.
		convertView = activity.layoutInflater.inflate(R.layout.is_claims_records_item, null);
		TextView claimTime = (TextView) convertView.findViewById(R.id.claim_time_tv);
		TextView state = (TextView) convertView.findViewById(R.id.claim_state);
		TextView result = (TextView) convertView.findViewById(R.id.claim_result);
		
		String timeS = ((ClaimRecord) activity.claims.get(position)).time;
		String stateS = ((ClaimRecord) activity.claims.get(position)).state;
		String resultS = ((ClaimRecord) activity.claims.get(position)).result;
		claimTime.setText(timeS);
		state.setText(stateS);
		// An empty result leaves the result view at its layout default instead of formatting an
		// empty string. Because every row is freshly inflated, that default is always correct.
		if (!TextUtils.isEmpty(resultS)) {
			result.setText(String.format(activity.getString(R.string.IS_home_policy_claim_result), resultS));
		}
		
		return convertView;
	}
}
