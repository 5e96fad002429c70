/*
 * Returns true only when the stored service state is anything but Connected while NetworkUtil
 * still reports an active VPN.
 */
package AlvaTo;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.NetworkUtil;

public class ConnectionGuard
{
    /**
     * 当前未处于已连接状态且满足条件时返回 true
     * @return true ok | false deny
     */
    public static boolean isDisconnectedAndAllowed()
    {
        MMKVStore kv = MMKVStore.INSTANCE;

        return (kv.getState() != BaseService.State.Connected)
                && NetworkUtil.isVpnActive();
    }
}
