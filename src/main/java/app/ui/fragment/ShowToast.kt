package app.ui.fragment

import android.content.Context
import com.calsalio.pdfmaker.R
import app.util.UiHelpers

/** The toast of UiHelpers.showToast, telling someError where no text is given. */
fun Context.showToast(text: String = getString(R.string.someError)) = UiHelpers.showToast(this, text)
