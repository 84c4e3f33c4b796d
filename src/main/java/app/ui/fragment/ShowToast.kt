package app.ui.fragment

import android.content.Context
import com.calsalio.pdfmaker.R
import j.v.z

/** The toast of z.I1, telling someError where no text is given. */
fun Context.showToast(text: String = getString(R.string.someError)) = z.I1(this, text)
