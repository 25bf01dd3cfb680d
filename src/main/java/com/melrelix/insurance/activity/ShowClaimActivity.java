/*
 * Shows the claim records for one policy in a list, along with a claim-count line and a share
 * action. onCreate cuts the incoming policy id at its first hyphen, loads the claims from
 * PolicyRepository, and then builds the views. initViews reads claims, so the load must come
 * first. The title bar closes the screen, and the detail icon sends a plain-text share through a
 * chooser.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.data.PolicyRepository;
import com.melrelix.insurance.util.AppActivator;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.InsuranceEventTracker;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

import java.util.ArrayList;

public class ShowClaimActivity extends BaseActivity implements View.OnClickListener {
    LayoutInflater layoutInflater = null;
    private ClaimRecordsAdapter adapter;
    ArrayList claims;
    private String policyId;
    Context appContext;

    private ListView recordsListView;
    private TextView instructionView;
    private TextView titleView;
    private TextView noDataView;
    private RelativeLayout listLayout;
    private LinearLayout titleLayout;
    private ImageView detailView;
    private Button actionButton;

    private void initViews() {
        recordsListView = (ListView)findViewById(R.id.claim_records_listview);
        instructionView = (TextView)findViewById(R.id.instruction);
        titleView = (TextView)findViewById(R.id.title_name);
        noDataView = (TextView)findViewById(R.id.no_data_layout);
        listLayout = (RelativeLayout)findViewById(R.id.listview_layout);
        titleLayout = (LinearLayout)findViewById(R.id.title_rl_second);

        titleView.setText(R.string.IS_home_policy_claim_title);
        
        detailView = (ImageView)findViewById(R.id.view_detail) ;
        actionButton = (Button) findViewById(R.id.ic_action_image_id) ;
        actionButton.setVisibility(View.GONE) ;

        titleLayout.setOnClickListener(this) ;
        detailView.setOnClickListener(this) ;
        
        // An empty claims list hides the list area and shows the no-data text instead; claims must
        // already be loaded here, since size() is called on it.
        if (claims.size() == 0) {
            listLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            listLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
        
        AppConfig config = AppConfig.getInstance(appContext);
        PreferenceStore store = config.settingStore;
        // The count comes from the settings store, not from claims.size(). It falls back to the
        // string 0 when nothing is stored, and it fills the format placeholder of the instruction
        // text.
        String claimCount = store.getString(SettingKey.current_claim_count, "0");
        instructionView.setText(String.format(getString(R.string.IS_home_policy_claim_times), claimCount));
    }

    private void shareClaimRecords()
    {
        String shareSummary = null;
        AppActivator activator = AppActivator.getInstance(appContext);
        String pid = activator.getProductId();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Product id 101 and product id 133 each pick their own share text. Any other id, or a
        // null one, leaves shareSummary null, so both extras are put with a null value.
        if(pid != null)
        {
            if(pid.equals("101"))
            {
                shareSummary = getResources().getString(R.string.is_share_content_antilost);
            }else if(pid.equals("133"))
            {
                shareSummary = getResources().getString(R.string.is_share_content_antivirus);
            }
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSummary);
        intent.putExtra(Intent.EXTRA_TEXT, shareSummary);
        // Wrapping the send intent in a chooser titled with the app name makes the user pick the
        // target app on each share.
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.IS_app_name)));
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
  
        if(id == R.id.view_detail)
        {
            shareClaimRecords();
        }
        else if(id == R.id.title_rl_second)
        {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_activity_claims_records);
        appContext = getApplicationContext();
        policyId = getIntent().getStringExtra("policy_id");
        // Ids with a hyphen keep only the part before the first one, so 12345-2 becomes 12345 for
        // the repository lookup. A null or empty id skips this step and is passed on unchanged.
        if(!TextUtils.isEmpty(policyId) && policyId.contains("-"))
        {
            policyId = policyId.substring(0, policyId.indexOf("-"));
        }
        PolicyRepository policyRepository = PolicyRepository.getInstance(appContext);
        claims = policyRepository.getClaims(policyId);
        // initViews needs claims loaded. The adapter is set after it because recordsListView is
        // only looked up inside initViews.
        initViews();
        adapter = new ClaimRecordsAdapter(this);
        recordsListView.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        InsuranceEventTracker.trackPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        InsuranceEventTracker.trackResume(this);
    }
}
