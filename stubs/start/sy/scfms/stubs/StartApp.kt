// The README's start command (scripts/start.sh): stands in for a device's launcher. With the server stand-in running,
// it launches SplashActivity under Robolectric as the launcher does, waits for the home screen, prints the texts it
// shows and, where Robolectric's native graphics run (scripts/start.sh asks for them on x86_64), writes a screenshot.
package sy.scfms.stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import sy.scfms.AppTest
import sy.scfms.R
import java.io.File

class StartApp : AppTest() {

    @Test
    fun start() {
        val main = startApp()
        waitUntil { main.findViewById<RecyclerView>(R.id.RV_Home_Decisions).childCount > 0 }
        repeat(20) { idle(); Thread.sleep(20) }
        val decor = main.window.decorView
        println("== home screen ==")
        texts(decor).map { it.trim() }.filter { it.isNotEmpty() }.distinct().forEach { println(it) }
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: target/home.png ==")
        }
    }
}
