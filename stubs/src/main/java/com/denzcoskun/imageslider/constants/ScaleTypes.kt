// Stand-in for the ImageSlider library's com.denzcoskun.imageslider.constants.ScaleTypes; see README.md.
package com.denzcoskun.imageslider.constants

enum class ScaleTypes { FIT }
