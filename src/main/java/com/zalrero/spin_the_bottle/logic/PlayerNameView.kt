/*
 * Draws a player's name along a circle inscribed in the view, then rotates the whole view so that
 * the name is centred on an angle. setPlayerName stores the text and the number of sectors the
 * circle is split into, and measures the text. onDraw shortens the text to fit one sector's arc
 * and adds "..". setRotationOffset shifts the final angle. Both setters call invalidate, so the
 * view redraws.
 */
package com.zalrero.spin_the_bottle.logic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.dratanex.common.helpers.Utils
import kotlin.math.min

class PlayerNameView(context: Context) : View(context) {
    private val paintFill: Paint
    private val path: Path

    private var text: String? = null
    private var sectorsCount: Int = 0
    private var textWidth: Float = 0f

    /**
     * The drawing call negates this offset, moving the text off the circle line by 11dp.
     */
    private var vOffset: Float
    private var rotationOffset: Float = 0f

    init {
        paintFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = Utils.dipToPixels(context, 1f)
            textSize = Utils.dipToPixels(context, 22f)
            this.style = Paint.Style.FILL_AND_STROKE
            this.color = Color.WHITE
            this.letterSpacing = 0.07f
        }

        path = Path()

        vOffset = Utils.dipToPixels(context, 11f)

        // Gives text and textWidth initial values, using one sector, so onDraw has a name to draw
        // before the first real call.
        setPlayerName("Иван Васильевич", 1)
    }

    fun setPlayerName(playerName: String, sectorsCount: Int) {
        this.text = playerName
        this.sectorsCount = sectorsCount
        this.textWidth = paintFill.measureText(playerName)
        invalidate()
    }

    fun setRotationOffset(offset: Float) {
        rotationOffset = offset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val halfWidth = width / 2f
        val halfHeight = height / 2f
        val radius = min(halfWidth, halfHeight)
        val circumferenceLength = (radius * (2 * Math.PI)).toFloat()
        // For example, a radius of 100 gives a circumference of about 628.3 and, with 4 sectors,
        // about 157 px per name. With zero sectors the length is infinite, so no trimming happens.
        val sectorLength = circumferenceLength / sectorsCount

        // Trim the text
        var hasChanges = false
        // Cuts one character at a time until the text fits. The trimmed text is kept, so only
        // setPlayerName restores the full name.
        while (textWidth > sectorLength && text!!.isNotEmpty()) {
            text = text!!.substring(0, text!!.length - 1)
            textWidth = paintFill.measureText(text)
            hasChanges = true
        }

        // Only text longer than 3 characters after trimming gets the suffix. Two characters are
        // cut and two added, so "Alexandra" trimmed to "Alexan" becomes "Alex..".
        if (hasChanges && text!!.length > 3) {
            // Drop two more characters to make room for the ".." suffix
            text = text!!.substring(0, text!!.length - 2)
            text += ".."
            textWidth = paintFill.measureText(text)
        }

        // Draw player name
        canvas.apply {
            path.reset()
            path.addCircle(halfWidth, halfHeight, radius, Path.Direction.CCW)

            // For example, a width of 157 on a circumference of 628.3 gives 157/2/628.3*360 = 45
            // degrees.
            val rotation = ((textWidth / 2) / circumferenceLength * 360) // Half of the text length in degrees
            paintFill.style = Paint.Style.FILL_AND_STROKE
            paintFill.color = Color.WHITE
            canvas.drawTextOnPath(text!!, path, 0f, -vOffset, paintFill)
            // This is View.setRotation, so the whole view turns rather than the canvas.
            setRotation((rotation % 360 + rotationOffset) % 360)
        }
    }
}
