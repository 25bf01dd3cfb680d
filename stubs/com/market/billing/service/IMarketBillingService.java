// Stand-in for the market app's billing service interface (the market app can't be had here).
package com.market.billing.service;

import android.os.Bundle;
import android.os.RemoteException;

public interface IMarketBillingService {
    Bundle sendBillingRequest(Bundle request) throws RemoteException;
}
