// Stand-in for the ImageSlider library's com.denzcoskun.imageslider.interfaces.ItemClickListener; see README.md.
package com.denzcoskun.imageslider.interfaces

interface ItemClickListener {
    fun onItemSelected(position: Int)
}
