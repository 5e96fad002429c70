/*
 * Writes two ACL files into Acl.storage. Each file starts with a proxy_all section and lists its
 * exceptions under bypass_list. writeVeeAcl first checks that every given API string parses as a
 * URL, then writes only the host names, on an IO coroutine. writeVcallAcl writes the fixed
 * BypassList.ips on the calling thread and then prints the file.
 */
package com.github.shadowsocks

import com.github.shadowsocks.acl.Acl
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AclHelper {

    /**
     * Succeeds only when the java.net.URL constructor accepts the string, which needs a known
     * protocol such as http or https.
     */
    private fun isUrl(urlStr: String): Boolean {
        return try {
            URL(urlStr)
            true
        } catch (e: MalformedURLException) {
            false
        }
    }

    fun writeVeeAcl(apiList: List<String>) {
        // An empty list, or any empty or unparsable entry, stops the whole write and leaves the
        // existing "vee" file unchanged.
        if (apiList.isNotEmpty()) {
            for (api in apiList) {
                if (api.isEmpty()) return
                else if (!isUrl(api)) return
            }
        } else return

        val bypassList = arrayListOf<String>()

        for (api in apiList) {
            bypassList.add(URL(api).host)
        }

        val file = Acl.FILES.getFile(Acl.storage, "vee")

        // The function returns before this write finishes.
        GlobalScope.launch(Dispatchers.IO) {
            file.printWriter().use { out ->
                out.println("[proxy_all]")
                out.println("[bypass_list]")
                for (host in bypassList) out.println(host)
            }
        }.invokeOnCompletion { throwable ->
            if (throwable == null) {
                file.readText()
            } else {
                throwable.printStackTrace()
            }
        }
    }

    fun writeVcallAcl() {
        val file = Acl.FILES.getFile(Acl.storage, "vcall")

        file.also {
            // This write blocks the calling thread, unlike the coroutine in writeVeeAcl.
            it.bufferedWriter().use { out ->
                out.write("[proxy_all]")
                out.newLine()
                out.write("[bypass_list]")
                out.newLine()
                BypassList.ips.forEach { ip ->
                    out.write(ip)
                    out.newLine()
                }
            }
        }
        println(file.readText())
    }
}
