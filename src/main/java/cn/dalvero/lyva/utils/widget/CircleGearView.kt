/*
 * Draws an outer filled circle with a blurred shadow, a ring of 100 radial tick marks, and a
 * smaller inner filled circle with its own shadow. Tick colours split at a count derived from
 * setProgress. Colours start from constructor defaults, which initAttrs then replaces with XML
 * attributes or their fallbacks. onSizeChanged sets the centre and radius that every draw uses.
 * The public setters change one colour or the progress and post a redraw, so they can be called
 * off the UI thread.
 */
package cn.dalvero.lyva.utils.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.common.DensityUtils.INSTANCE as DensityUtils
import cn.dalvero.lyva.utils.common.GeometryUtils.INSTANCE as GeometryUtils
import com.blankj.utilcode.util.ColorUtils
import kotlin.math.min

open class CircleGearView(
    private val context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {
    /**
     * Created in initAttrs during construction, so drawGear can dereference it with !!.
     */
    private var paint: Paint? = null
    private var centerX = 0
    private var centerY = 0
    private val maxProgress: Int
    /**
     * Fixed to true, so ticks below progressTicks get scaleProgressColor and the rest get
     * scaleNormalColor.
     */
    private val reverse: Boolean
    private var strokeWidth = 0f //圆环宽度
    private var scaleNormalColor = 0 //刻度未进入区域颜色色
    private var scaleProgressColor = 0 //刻度进入区域颜色
    private var outBgColor = 0 //圆环背景色
    private var outShadowColor = 0 //圆环阴影色
    private var innerBgColor = 0 //内层圆环背景色
    private var innerShadowColor = 0 //内层圆环阴影色
    private var padding = 0
    private var minRadius = 0 //最小圆圈半径
    private var maxRadius = 0
    private var progressValue = 0 //当前进度值
    /**
     * Number of leading ticks drawn in the progress colour. It is progress + 1 after setProgress,
     * and 0.0 before the first call, so at first no tick is coloured as progress.
     */
    private var progressTicks = 0.0
    private var radius = 0 // 半径
    private var tickInnerRadius = 0


    /**
     * initAttrs runs last, so its values replace the colour and stroke defaults assigned here; for
     * example, strokeWidth ends at the attribute or 7dp, not 4dp.
     */
    init {
        strokeWidth = DensityUtils.dpToPx(4f).toFloat()
        scaleNormalColor = ColorUtils.getColor(R.color.gear_scale_normal_initial)
        scaleProgressColor = ColorUtils.getColor(R.color.gear_scale_progress_initial)
        outBgColor = ColorUtils.getColor(R.color.gear_shadow)
        outShadowColor = ColorUtils.getColor(R.color.gear_shadow)
        innerBgColor = ColorUtils.getColor(R.color.gear_shadow)
        innerShadowColor = ColorUtils.getColor(R.color.gear_shadow)
        progressValue = 1
        maxProgress = 100
        reverse = true
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    private fun drawGear(canvas: Canvas) {
        paint?.color = outBgColor
        paint?.setShadowLayer(40f, 0f, 0f, outShadowColor)
        canvas.drawCircle(
            centerX.toFloat(), centerY.toFloat(), radius.toFloat(), paint!!
        )

        //画齿轮刻度
        paint?.strokeWidth = DensityUtils.dpToPx(1f).toFloat()
        val radiusRatio = 100
        for (i in 0 until radiusRatio) {
            // Example: setProgress(30f) makes progressTicks 31, so ticks 0 to 30 take the progress
            // colour.
            if (i < progressTicks) {
                if (reverse) {
                    paint?.color = scaleProgressColor
                } else {
                    paint?.color = scaleNormalColor
                }
            } else {
                if (reverse) {
                    paint?.color = scaleNormalColor
                } else {
                    paint?.color = scaleProgressColor
                }
            }
            // scalePer is i/100, and maxProgress cancels out, so starAngle is 3.6 degrees per
            // tick; i = 25 gives 90.
            val scalePer = (1.0f * (i % radiusRatio)) / radiusRatio
            val starAngle = 360 * (scalePer * maxProgress) / maxProgress
            val startPoint = GeometryUtils.offsetPointFromBaseAngle(
                centerX.toFloat(), centerY.toFloat(),
                (radius - strokeWidth).toFloat(), starAngle, 270f
            )
            // The end point is the weighted average of the centre and startPoint, moving it inward
            // along the same ray. With radius 100 and strokeWidth 7, startPoint is 93 px from the
            // centre and the end is about 86.5 px, a tick about 6.5 px long.
            val weight1 = radius / strokeWidth
            val weight2 = radius / (radius - strokeWidth)
            val endX: Float =
                (weight2.toFloat() * centerX + weight1.toFloat() * startPoint.x) / (weight1 + weight2)
            val endY: Float =
                (weight2.toFloat() * centerY + weight1.toFloat() * startPoint.y) / (weight1 + weight2)
            // Algebraically this reduces to startPoint.x (and startPoint.y below), so each tick
            // starts on the circle of radius minus strokeWidth.
            val startX: Float = (2 * startPoint.x - endX + endX * 1f) / 2
            val startY: Float = (2 * startPoint.y - endY + endY * 1f) / 2
            // Tick lines are drawn 4 px wide.
            paint?.strokeWidth = 4F
            canvas.drawLine(startX, startY, endX, endY, paint!!)
        }
        paint?.color = innerBgColor
        paint?.setShadowLayer(20f, 0f, 0f, innerShadowColor)
        // The inner circle's radius is radius - 2*strokeWidth - 20 px; radius 100 with stroke 7
        // gives 66.
        canvas.drawCircle(
            centerX.toFloat(),
            centerY.toFloat(),(radius - strokeWidth * 2 - 20).toFloat(),
            paint!!
        )
        canvas.restore()
        canvas.save()
    }


    private fun initAttrs(attrs: AttributeSet?) {
        // Shadow layers are applied to the circles, and the view is drawn in a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setWillNotDraw(false)
        paint = Paint()
        // The styled array must be released by recycle() once all values are read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleGearView)
        strokeWidth = array.getDimension(R.styleable.CircleGearView_strokeWidth, DensityUtils.dpToPx(7f).toFloat())

        scaleNormalColor = array.getColor(R.styleable.CircleGearView_scaleNormalColor, ColorUtils.getColor(R.color.gear_scale_normal))

        scaleProgressColor = array.getColor(R.styleable.CircleGearView_scaleProgressColor, ColorUtils.getColor(R.color.gear_scale_progress))

        outBgColor = array.getColor(R.styleable.CircleGearView_outBgColor, ColorUtils.getColor(R.color.gear_bg))
        outShadowColor = array.getColor(R.styleable.CircleGearView_outShadowColor, ColorUtils.getColor(R.color.gear_shadow))

        innerBgColor = array.getColor(R.styleable.CircleGearView_innerBgColor, ColorUtils.getColor(R.color.gear_bg))
        innerShadowColor = array.getColor(R.styleable.CircleGearView_innerShadowColor, ColorUtils.getColor(R.color.gear_shadow))
        // Inset kept between the view bounds and the ring, subtracted from the radius in
        // onSizeChanged.
        padding = DensityUtils.dpToPx(20f).toInt()
        array.recycle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        drawGear(canvas)
    }

    /**
     * Example at density 1 with a 300x200 px view and 7 px stroke: the centre is (150, 100),
     * radius = 100 - 3.5 - 20 = 76.5, truncated to 76, tickInnerRadius = 55, minRadius = 46,
     * maxRadius = 106.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = w / 2
        centerY = h / 2
        radius = (min(centerX.toDouble(), centerY.toDouble()).toFloat() - strokeWidth / 2 - padding).toInt()
        tickInnerRadius = radius - (3 * strokeWidth).toInt()
        minRadius = (radius - 1.5f * padding).toInt()
        maxRadius = (radius + 1.5f * padding).toInt()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    @Synchronized
    fun setInnerBgRoundColor(@androidx.annotation.ColorRes innerBgRoundColor: Int) {
        this.innerBgColor = ColorUtils.getColor(innerBgRoundColor)
        postInvalidate()
    }

    @Synchronized
    fun setInnerRoundShadowColor(@androidx.annotation.ColorRes innerRoundShadowColor: Int) {
        this.innerShadowColor = ColorUtils.getColor(innerRoundShadowColor)
        postInvalidate()
    }

    @Synchronized
    fun setOutBgRoundColor(@androidx.annotation.ColorRes outBgRoundColor: Int) {
        this.outBgColor = ColorUtils.getColor(outBgRoundColor)
        postInvalidate()
    }

    @Synchronized
    fun setOutRoundScaleNormalColor(@androidx.annotation.ColorRes outRoundScaleNormalColor: Int) {
        this.scaleNormalColor = ColorUtils.getColor(outRoundScaleNormalColor)
        postInvalidate()
    }

    @Synchronized
    fun setOutRoundScaleProgressColor(@androidx.annotation.ColorRes outRoundScaleProgressColor: Int) {
        this.scaleProgressColor = ColorUtils.getColor(outRoundScaleProgressColor)
        postInvalidate()
    }



    @Synchronized
    fun setOutRoundShadowColor(@androidx.annotation.ColorRes outRoundShadowColor: Int) {
        this.outShadowColor = ColorUtils.getColor(outRoundShadowColor)
        postInvalidate()
    }

    /**
     * Traces: -5 becomes 0 with progressValue 0; 42.7 gives progressValue 43, progress 42 and 43
     * progress ticks; 150 is clamped to 100, giving 101 ticks, so all 100 are coloured.
     */
    @Synchronized
    fun setProgress(progress: Float) {
        var progress = progress
        if (progress < 0) {
            progress = 0f
            progressValue = 1
        }
        progressValue = Math.round(progress)
        // Multiplying by 100 and dividing by 100 cancels out, so this only truncates toward zero:
        // 42.7 becomes 42.
        progress = (progress * 100 / 100).toInt().toFloat()
        require(progress >= 0) { "progress not less than 0" }
        if (progress > maxProgress) {
            progress = maxProgress.toFloat()
            progressTicks = progress + 1.toDouble()
        }
        // After the clamp above this always holds, so every call stores the value and posts a
        // redraw.
        if (progress <= maxProgress) {
            this.progress = progress
            progressTicks = progress + 1.0
            postInvalidate()
        }
    }

    /**
     * Readable publicly and changed only through setProgress. It starts at 1f, although
     * progressTicks stays 0 until the first call.
     */
    var progress = 1f
        private set

}
