/*
 * Registers one shared EzrtcEnginePlugin as the IEzrtcEnginePlugin service when configure runs;
 * because the field is static, every manager instance registers that same object.
 */
package com.ez.ezrtc;

import com.ez.basertc.api.IEzrtcEnginePlugin;
import com.ez.rtcplugin.ErtcEnginePluginManager;

/**
 * 插件管理器。
 *
 * 通过 {@link #ezrtcEnginePlugin} 注册 {@link IEzrtcEnginePlugin} 插件。
 */
public class EzrtcPluginManager extends ErtcEnginePluginManager.HolderPlugin {
    private static final EzrtcEnginePlugin ezrtcEnginePlugin = new EzrtcEnginePlugin();

    @Override
    public void configure() {
        registerService(IEzrtcEnginePlugin.class, ezrtcEnginePlugin);
    }
}
