// Stand-in for the image-zoom-view library's ozaydin.serkan.com.image_zoom_view.ImageViewZoom: an ImageView that
// zooms in and out on a double tap and follows a pinch; see README.md.
package ozaydin.serkan.com.image_zoom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class ImageViewZoom(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val pinch = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom(scaleX * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })
    private val taps = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoom(if (scaleX > 1f) 1f else 2f, e.x, e.y)
            return true
        }
    })

    private fun zoom(scale: Float, x: Float, y: Float) {
        pivotX = x
        pivotY = y
        scaleX = scale.coerceIn(1f, 4f)
        scaleY = scaleX
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        pinch.onTouchEvent(event)
        taps.onTouchEvent(event)
        return true
    }
}
