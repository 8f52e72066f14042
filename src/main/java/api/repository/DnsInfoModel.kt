package api.repository

import okhttp3.RequestBody

/**
 * One server to log in to: its login url and form, the GET form of the same login, and the id of
 * its DNS entry. index is the entry's place in the list tried.
 */
class DnsInfoModel(
    @JvmField val index: Int,
    @JvmField val url: String,
    @JvmField val form: RequestBody?,
    @JvmField val getUrl: String?,
    @JvmField val dnsId: String?,
) {
    /**
     * Both stay empty unless they are set after construction or given to the secondary
     * constructor.
     */
    @JvmField var username: String = ""
    @JvmField var password: String = ""

    /** A server given by its url and the account to log in with. */
    constructor(url: String, username: String, password: String) : this(0, url, null, null, null) {
        this.username = username
        this.password = password
    }
}
