// Stand-in for the spots-dialog library's com.satyajit.thespotsdialog.SpotsDialog: its Builder makes a plain
// android.app.AlertDialog showing a wait message; see README.md.
package com.satyajit.thespotsdialog

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

class SpotsDialog private constructor() {

    class Builder {
        private var context: Context? = null
        private var messageId = 0
        private var themeId = 0
        private var cancelable = true

        fun setContext(context: Context) = apply { this.context = context }

        fun setMessage(@StringRes messageId: Int) = apply { this.messageId = messageId }

        fun setTheme(@StyleRes themeId: Int) = apply { this.themeId = themeId }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun build(): AlertDialog {
            val context = context!!
            return AlertDialog.Builder(context, themeId)
                .setMessage(if (messageId != 0) context.getString(messageId) else "…")
                .setCancelable(cancelable)
                .create()
        }
    }
}
