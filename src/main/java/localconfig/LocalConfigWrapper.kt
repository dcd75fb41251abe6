/*
 * Exposes a LocalConfig through the LocalConfigManager interface.
 */
package localconfig

import com.dorredor.android.core_companion.configuration.LocalConfig

class LocalConfigWrapper(@JvmField val localConfig: LocalConfig) : LocalConfigManager
