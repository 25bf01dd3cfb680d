package com.melrelix.insurance.data;

import android.content.Context;

import com.melrelix.insurance.model.ClaimRecord;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The claims of each policy, as last fetched by the claims flow.
 */
public class PolicyRepository {
	private static PolicyRepository instance;
	private final HashMap<String, ArrayList<ClaimRecord>> claims = new HashMap<String, ArrayList<ClaimRecord>>();

	/**
	 * Created lazily under the class lock, so concurrent first calls get the same instance.
	 */
	public static synchronized PolicyRepository getInstance(Context context) {
		if (instance == null)
			instance = new PolicyRepository();
		return instance;
	}

	public synchronized void setClaims(String policyId, ArrayList<ClaimRecord> list) {
		// The list is kept as given, not copied, so later changes made by the caller show up here.
		claims.put(policyId, list);
	}

	/** Never null. */
	public synchronized ArrayList<ClaimRecord> getClaims(String policyId) {
		ArrayList<ClaimRecord> list = claims.get(policyId);
		// An unknown id gives a new empty list each time, and that list is not stored.
		return list != null ? list : new ArrayList<ClaimRecord>();
	}
}
