/*
 * Looks up the trusted issuer of a certificate for OkHttp by reflectively calling a given method
 * on a trust manager. Equality is by value over both fields.
 */
package app.util

import okhttp3.internal.tls.TrustRootIndex
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        try {
            // The reflected method must accept one certificate and return a TrustAnchor or null. A
            // null anchor yields null.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor?
            return trustAnchor?.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // Any exception thrown inside the invoked method is treated as no trusted issuer
            // found.
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTrustRootIndex) return false
        return trustManager == other.trustManager &&
                findByIssuerAndSignatureMethod == other.findByIssuerAndSignatureMethod
    }

    /**
     * Combines both fields so that instances equal under equals hash alike.
     */
    override fun hashCode(): Int = trustManager.hashCode() * 31 + findByIssuerAndSignatureMethod.hashCode()

    override fun toString() = "CustomTrustRootIndex(trustManager=$trustManager, " +
            "findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
}
