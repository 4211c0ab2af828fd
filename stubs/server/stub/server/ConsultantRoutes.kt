package stub.server

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** The consultant of the shop the bikes come from (Seeds.CONSULTANT_CODE): name, avatar and a QR image of the code. */
internal fun BackendServer.consultantRoutes() {
    // -> ConsultantInfoData; consultantCode is the URL of the QR image the app shows and saves.
    get("bike/consultant") {
        val file = "consultant-${Seeds.CONSULTANT_CODE}.png"
        files.getOrPut(file) {
            val m = QRCodeWriter().encode(Seeds.CONSULTANT_CODE, BarcodeFormat.QR_CODE, 240, 240)
            val img = BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
            ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        }
        mapOf("avatarUrl" to image("consultant"), "nickname" to "骑行顾问 小达", "consultantCode" to fileUrl(file))
    }
}
