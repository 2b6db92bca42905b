package sy.scfms.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a remote file URL in whatever app handles ACTION_VIEW.
 */
object PDFTools {
    private const val GOOGLE_DRIVE_PDF_READER_PREFIX = "http://docs.google.com/gview?embedded=true&url="

    fun showPDFUrl(context: Context, pdfUrl: String){
        val filename = pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1)

        // The match is case-sensitive, so ".PDF" or "report.pdf?x=1" takes the direct branch.
        if (filename.endsWith(".pdf")){
            //always use google drive PDF viewer
            openPDFThroughBrowser(context, pdfUrl)

        } else{
            //if filename doesn't end with pdf, open it normally
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(pdfUrl)
            // Throws ActivityNotFoundException if no app handles the URI; nothing here catches it.
            context.startActivity(intent)
        }
    }

    private fun openPDFThroughBrowser(context: Context, pdfUrl: String){
        val intent = Intent(Intent.ACTION_VIEW)
        // The full PDF URL is encoded and appended after "url=", so the viewer loads it in a browser
        // instead of downloading it.
        intent.data = Uri.parse(GOOGLE_DRIVE_PDF_READER_PREFIX + Uri.encode(pdfUrl))

        context.startActivity(intent)
    }
}
