package sy.scfms

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sy.scfms.models.database.MainMenuItemTable
import sy.scfms.utils.SharedPrefManager

class StartupTest : AppTest() {

    @Test
    fun startRegistersSavesSettingsAndOpensHome() {
        val main = startApp()
        val prefs = SharedPrefManager.getInstance(main)
        assertTrue(server.registrations().isNotEmpty())
        assertTrue(realm.where(MainMenuItemTable::class.java).count() > 0)
        assertEquals(1, main.supportFragmentManager.fragments.size)
        println(prefs.tickerString)
    }
}
