/*
 * Builds styled, tappable agreement text for text views and provides a hit test for views in
 * screen coordinates. Both text builders append segments to one SpannableStringBuilder. Each
 * segment's start is recorded before appending, so its color span and, for links, its
 * ClickableSpan cover exactly that segment. Each clickable part reports a fixed index to the
 * ReadAgreeClickListener (-1, 0, 1 or 2), so the caller maps taps to documents by number, not by
 * text. The finished text is frozen into a SpannedString, and a movement method is installed so
 * that taps reach the spans.
 */
package cn.dalvero.lyva.utils.common

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.interfaces.btnClickListener.ReadAgreeClickListener
import com.blankj.utilcode.util.ColorUtils
import enums.AgreementType

/**
 * The view's position comes from getLocationOnScreen, so pointX and pointY must be screen
 * coordinates, such as raw touch coordinates, not view-local ones. All four edges count as inside:
 * a 50x40 view at screen (100, 200) accepts (150, 240) but rejects (151, 240).
 */
@Suppress("DEPRECATION")
fun View.isPointInView(pointX: Float, pointY: Float): Boolean {
    val view = this
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val left = location[0]
    val top = location[1]

    return pointX >= left && pointX <= left + view.width && pointY >= top && pointY <= top + view.height
}


/**
 * 勾选同意隐私协议文字
 */
@Suppress("DEPRECATION")
fun AppCompatTextView.setPrivacyText(enum: AgreementType, clickListener: ReadAgreeClickListener) {
    // The text is a prefix followed by links. The ONE_KEY_LOGIN type gets an extra link that
    // reports 0. Every type then gets links that report 1 and 2, in that order.
    val builder = SpannableStringBuilder()
    val foregroundWhiteSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.read_agree_text))
    var start = builder.length
    builder.append("我已阅读并同意")
    builder.setSpan(foregroundWhiteSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // The builder starts empty, so 0 to builder.length is exactly the prefix. The whole lead-in is
    // clickable and reports -1, which keeps it apart from the document links.
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener.onClickPosition(-1)
        }

        // This override does not call the default drawing. The prefix therefore keeps its
        // read_agree_text color and has no underline, instead of being repainted in the link color
        // and underlined.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Only ONE_KEY_LOGIN adds a segment here. Every other AgreementType falls through, so the
    // prefix is followed directly by the privacy link.
    when (enum) {
        AgreementType.ONE_KEY_LOGIN -> {
            val foregroundLinkSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.agreement_link))
            start = builder.length
            builder.append("《中国移动认证服务条款》")
            builder.setSpan(foregroundLinkSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The click range is counted back from the end by the literal's length. It equals
            // start to builder.length, the same range as the color span above.
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickListener.onClickPosition(0)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The paint is switched to the TextView's link color, so the link is drawn in
                    // that color when the span is drawn.
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false //去掉下划线
                }
            }, builder.length - "《中国移动认证服务条款》".length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        else -> {}
    }
    // Links 1 and 2 are appended for every type, so their indices stay the same whether or not
    // link 0 is present.
    val foregroundLinkSpan1 = ForegroundColorSpan(ColorUtils.getColor(R.color.agreement_link))
    start = builder.length
    builder.append("《隐私协议》")
    builder.setSpan(foregroundLinkSpan1, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener.onClickPosition(1)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false //去掉下划线
        }
    }, builder.length - "《隐私协议》".length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


    val foregroundLinkSpan2 = ForegroundColorSpan(ColorUtils.getColor(R.color.agreement_link))
    start = builder.length
    builder.append("《LYVA用户协议》")
    builder.setSpan(foregroundLinkSpan2, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener.onClickPosition(2)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false //去掉下划线
        }
    }, builder.length - "《LYVA用户协议》".length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The builder is copied into an immutable SpannedString, so any later use of builder cannot
    // change what the view shows.
    text = SpannedString(builder)
    // ClickableSpan.onClick only fires when the TextView has a movement method that passes touches
    // on to spans. Without this line every link would be inert.
    movementMethod = PressResetLinkMovementMethod()
}


/**
 * 用户协议及隐私政策说明文字
 */
@Suppress("DEPRECATION")
fun AppCompatTextView.setAgreementText(clickListener: ReadAgreeClickListener) {
    // Only the final 《用户协议》 and 《隐私政策》 are links; the names mentioned inside the long paragraph
    // stay plain text. The indices match setPrivacyText: the user agreement reports 2 and the
    // privacy policy reports 1.
    val builder = SpannableStringBuilder()
    val foregroundWhiteSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.agreement_text))
    var start = builder.length
    builder.append("我们依据最新法律规定更新了《用户协议》及《隐私政策》，请查阅。保护您的隐私对我们至关重要，我们将遵守适用法律规定的要求对您的信息予以充分保护，并使您能够更好地行使个人权利。根据您的选择，本软件在使用过程中可能需要申请联网、定位、文件储存等权限。请您务必审慎、仔细阅读《用户协议》和《隐私政策》相关条款，特别是免除或者限制责任的条款、法律适用和争议解决条款，您可以点击下述链接完整阅读《用户协议》、《隐私政策》文本。【特别提醒】当您点击同意即表示您已充分阅读、理解并接受")
    builder.setSpan(foregroundWhiteSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    val foregroundLinkSpan2 = ForegroundColorSpan(ColorUtils.getColor(R.color.agreement_link))
    start = builder.length
    builder.append("《用户协议》")
    builder.setSpan(foregroundLinkSpan2, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener.onClickPosition(2)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false //去掉下划线
        }
    }, builder.length - "《用户协议》".length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The connecting text and the closing sentence get their own agreement_text spans. The earlier
    // spans end exclusively, so they do not stretch over text appended after them.
    val foregroundWhiteSpan1 = ForegroundColorSpan(ColorUtils.getColor(R.color.agreement_text))
    start = builder.length
    builder.append("及")
    builder.setSpan(foregroundWhiteSpan1, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    val foregroundLinkSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.agreement_link))
    start = builder.length
    builder.append("《隐私政策》")
    builder.setSpan(foregroundLinkSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener.onClickPosition(1)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false //去掉下划线
        }
    }, builder.length - "《隐私政策》".length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val foregroundWhiteSpan2 = ForegroundColorSpan(ColorUtils.getColor(R.color.agreement_text))
    start = builder.length
    builder.append("。您需阅读并同意相关政策条款方可使用本软件。")
    builder.setSpan(foregroundWhiteSpan2, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    text = SpannedString(builder)
    movementMethod = PressResetLinkMovementMethod()
}
