package com.melrelix.easyfinder;

import android.content.Context;

import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.ServerConfig;
import com.melrelix.insurance.provider.InfoProvider;

/**
 * Supplies fixed product and client type values, plus device, channel and account values looked up
 * on each call, to the insurance InfoProvider.
 */
public class AppInfoProvider implements InfoProvider {

    private Context context;

    public AppInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getBid() {
        return "133";
    }

    @Override
    public String getMainEditionId() {
        return DeviceUtils.getDeviceId(context);
    }

    @Override
    public String getChannelId() {
        return ServerConfig.APP_CHANNEL;
    }

    @Override
    public String getUid() {
        // Not cached here; each call asks AccountHelper again.
        return AccountHelper.getUid(context);
    }

    @Override
    public String getMainOsId() {
        return DeviceUtils.getDeviceModel();
    }

    @Override
    public String getInstallType() {
        return "1";
    }

}
