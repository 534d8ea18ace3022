/*
 * Shows a custom dialog with a title, a message, an OK button and an optional cancel button, set
 * up through the nested DlgAlertBuilder. build() gives an instance carrying a String message and
 * buildS() one carrying a SpannableString. ErrorOk inflates the layout, fills its views from the
 * stored fields and shows it. Each button runs its listener, if there is one, and then dismisses
 * the dialog.
 */
package com.samsung.mat.comm.ui

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.widget.TextView

import com.samsung.mat.R

/**
 * 메시지는 String 또는 SpannableString 모두 처리 가능
 *
 * DlgAlertBuilder 로 생성하여 context 를 매개변수로 ErrorOk() 나 ConfirmOk() 함수를 호출 Dialog 를 보여준다.
 * ConfirmOk() 내부에서는 아무 연산도 하지 않고 ErrorOk() 로 위임만 한다.
 */
class DlgAlert {
    private var title: String? = null
    private var message: String? = null
    /**
     * Used only when message is exactly the empty string, which the SpannableString constructor
     * sets up.
     */
    private var messageS: SpannableString? = null
    private var okButtonName: String? = null
    private var okButtonListener: View.OnClickListener? = null
    private var cancelButtonName: String? = null
    private var cancelButtonListener: View.OnClickListener? = null
    /**
     * Passed to Dialog.setCancelable, which decides whether the back key can dismiss the dialog;
     * the builder defaults it to true.
     */
    private var cancable: Boolean = false

    /**
     * constructor
     */
    constructor(
        title: String
        , message: String?
        , okButtonName: String
        , okButtonListener: View.OnClickListener?
        , cancelButtonName: String
        , cancelButtonListener: View.OnClickListener?
        , cancable: Boolean
    ) {
        this.title = title
        this.message = message
        // Leaving messageS null forces ErrorOk into the HTML branch, even when message is empty.
        messageS = null
        this.okButtonName = okButtonName
        this.okButtonListener = okButtonListener
        this.cancelButtonName = cancelButtonName
        this.cancelButtonListener = cancelButtonListener
        this.cancable = cancable
    }

    constructor(
        title: String
        , messageS: SpannableString?
        , okButtonName: String
        , okButtonListener: View.OnClickListener?
        , cancelButtonName: String
        , cancelButtonListener: View.OnClickListener?
        , cancable: Boolean
    ) {
        this.title = title
        // The empty string is the marker ErrorOk checks to pick messageS; if messageS is null, the
        // HTML branch renders an empty message.
        message = ""
        this.messageS = messageS
        this.okButtonName = okButtonName
        this.okButtonListener = okButtonListener
        this.cancelButtonName = cancelButtonName;
        this.cancelButtonListener = cancelButtonListener
        this.cancable = cancable
    }



    /*
     * 해당 함수 호출하면 ErrorOk 로 위임만함.
     */
    fun ConfirmOk(context: Context?) {
        ErrorOk(context)
    }

    fun ErrorOk(context: Context?) {
        // A null context throws NullPointerException here, before any view is created.
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(cancable)
        // The layout must provide the errorTitle, errorMessage, btnOk and btnCancel views looked
        // up below.
        dialog.setContentView(R.layout.comm_custom_error_dialog)

        val errorTitle = dialog.findViewById<TextView>(R.id.errorTitle)
        errorTitle.text = fromHtml(title)

        val errorMessage = dialog.findViewById<TextView>(R.id.errorMessage)
        // For example, buildS() with a span holding a link gives message "" and a non-null
        // messageS, so the span is shown as is and LinkMovementMethod lets its clickable spans
        // respond to taps.
        if( message == "" && messageS != null ) {
            errorMessage.text = messageS
            errorMessage.movementMethod = LinkMovementMethod.getInstance()
        }else {
            errorMessage.text = fromHtml(message)
        }

        val btnOk = dialog.findViewById<TextView>(R.id.btnOk)
        // An empty name keeps the label that the layout defines.
        if (!TextUtils.isEmpty(okButtonName)) {
            btnOk.text = okButtonName
        }
        // The listener runs first, then the dialog closes whether or not a listener was set.
        btnOk.setOnClickListener {
            if(okButtonListener != null) {
                okButtonListener!!.onClick(it)
            }
            dialog.dismiss()
        }

        val btnCancel = dialog.findViewById<TextView>(R.id.btnCancel)
        // Without a name, btnCancel keeps the visibility set in the layout; a listener alone does
        // not reveal it.
        if (!TextUtils.isEmpty(cancelButtonName)) {
            btnCancel.text = cancelButtonName
            btnCancel.visibility = View.VISIBLE
        }
        btnCancel.setOnClickListener {
            if(cancelButtonListener != null ){
                cancelButtonListener!!.onClick(it)
            }
            dialog.dismiss()
        }
        dialog.show()
    }


    /*
     * html format 으로 변환한다. (줄바꿈은 <br> 로 바꾼다)
     */
    private fun fromHtml(str: String?): Spanned {
        return if (TextUtils.isEmpty(str)) {
            SpannableStringBuilder("")
        } else {
            Html.fromHtml(str!!.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY)
        }
    }



    class DlgAlertBuilder {
        private var title: String = ""
        private var message: String? = ""
        private var messageS: SpannableString? = null
        private var okButtonName: String = ""
        private var okButtonListener: View.OnClickListener? = null
        private var cancelButtonName: String = ""
        private var cancelButtonListener: View.OnClickListener? = null
        private var cancable: Boolean = true


        /*
         * String 형태의 Message 로 DlgAlert 를 생성한다.
         */
        fun build(): DlgAlert {
            // Uses the String message; any SpannableString set on the builder is ignored.
            return DlgAlert(title, message, okButtonName, okButtonListener, cancelButtonName, cancelButtonListener, cancable)
        }

        /*
         * SpannableString 형태의 Message 로 DlgAlert 를 생성한다.
         */
        fun buildS(): DlgAlert {
            // Uses only messageS; a String message set on the builder is ignored, and the dialog's
            // message becomes the empty-string marker.
            return DlgAlert(title, messageS, okButtonName, okButtonListener, cancelButtonName, cancelButtonListener, cancable)
        }


        /*
         * ok 버튼의 명칭을 지정
         */
        fun setOkButtonName(_okButtonName: String): DlgAlertBuilder {
            this.okButtonName = _okButtonName
            return this
        }

        /*
         * cancel 버튼의 명칭을 지정한다.
         */
        fun setCancelButtonName(_cancelButtonName: String): DlgAlertBuilder {
            this.cancelButtonName = _cancelButtonName
            return this
        }

        fun setMessage(_message: String?): DlgAlertBuilder {
            this.message = _message
            return this
        }

        /**
         * Chosen over the String overload by the argument's static type; a bare null literal
         * matches both and needs a cast.
         */
        fun setMessage(_message: SpannableString?): DlgAlertBuilder {
            this.messageS = _message
            return this
        }


        fun setTitle(_title: String): DlgAlertBuilder {
            this.title = _title
            return this
        }


        fun setOkButtonListener(_okButtonListener: View.OnClickListener?): DlgAlertBuilder {
            this.okButtonListener = _okButtonListener
            return this
        }

        fun setCancelButtonListener( _cancelButtonListener: View.OnClickListener?) : DlgAlertBuilder {
            this.cancelButtonListener = _cancelButtonListener
            return this
        }


        fun setCancable( _cancable: Boolean ) : DlgAlertBuilder {
            this.cancable = _cancable
            return this
        }

    }///////////////////////// end of builder
}////////////////////////////// end
