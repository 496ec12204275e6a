/*
 * Deep-copies an object by writing it to an in-memory byte array with Java serialization and
 * reading it back, so the item and everything it references must be Serializable.
 */
package com.syretec.qiujuzhang.business.core.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object DeepCopyUtils {
    @Throws(IOException::class, ClassNotFoundException::class)//数据克隆方法
    fun <T:Any> copy(item:T):Any {
        val bao = ByteArrayOutputStream()
        val oos = ObjectOutputStream(bao)
        oos.writeObject(item)
        val bis = ByteArrayInputStream(bao.toByteArray())
        val ois = ObjectInputStream(bis)
        // The copy comes back typed as Any, and callers cast it to the original type.
        return ois.readObject() as Any
    }
}
