package secret

import com.syretec.qiujuzhang.main.model.SecretKeyModel

// Holds the label model of the encrypted startup table; nothing is decoded, so it stays null.
object SecretKeyHolder {
    val instance get() = this

    @get:JvmName("secretModelValue")
    val secretModel: SecretKeyModel? = null

    fun getSecretModel(): SecretKeyModel? = secretModel

    fun decryptAES(cipher: String) {}
}
