package sy.scfms.utils

import java.net.NetworkInterface

/**
 * Reads the first hardware address of the device's network interfaces, formatted XX:XX:...
 * Never throws; gives FALLBACK when no interface has one (recent Android hides them).
 */
object Mac {
    private const val FALLBACK = "02:00:00:00:00:00"

    fun getMacAddress(): String = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .firstNotNullOfOrNull { n -> n.hardwareAddress?.takeIf { it.isNotEmpty() } }
            ?.joinToString(":") { "%02X".format(it) } ?: FALLBACK
    } catch (e: Exception) {
        FALLBACK
    }
}
