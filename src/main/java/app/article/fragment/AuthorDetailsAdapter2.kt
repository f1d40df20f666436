package app.article.fragment

object AuthorDetailsAdapter2 : q3.j_2<AuthorInfo> {
    val RESPONSE_FIELDS = listOf("fullName", "avatarPath")

    override fun f(reader: u3.d_2, adapterContext: l6.n_2): AuthorInfo {
        var fullName: String? = null
        var avatarPath: String? = null
        while (true) {
            // Indexes 0 and 1 follow the RESPONSE_FIELDS order. Any other value ends reading, and
            // a missing fullName then throws.
            when(reader.e0(RESPONSE_FIELDS)) {
                0 -> fullName = q3.c_2.a.a(reader, q3.k_2.b)
                1 -> avatarPath = q3.c_2.e.a(reader, q3.k_2.b)
                else -> return AuthorInfo(fullName!!, avatarPath)
            }
        }
    }
}
