// Stand-in for the ImageSlider library's com.denzcoskun.imageslider.models.SlideModel: one slide; see README.md.
package com.denzcoskun.imageslider.models

import com.denzcoskun.imageslider.constants.ScaleTypes

class SlideModel(val imageUrl: String?, val title: String?, val scaleType: ScaleTypes?)
