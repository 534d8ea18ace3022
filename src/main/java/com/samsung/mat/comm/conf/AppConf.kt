package com.samsung.mat.comm.conf

object AppConf {
    const val ISPRODUCT : Boolean = true

    /**
     * ISPRODUCT is a compile-time true, so the production domain is always chosen. Flipping it
     * switches both values together. The JVM system property mat.api.domain, when set, points the
     * app at another server.
     */
    val REST_API_DOMAIN : String = System.getProperty("mat.api.domain") ?: if (ISPRODUCT) ProductConfig.REST_API_DOMAIN else DevelopConfig.REST_API_DOMAIN

    /**
     * Both configs give 100, so only the domain differs between them.
     */
    val QTY_PER_PAGE_OF_LIST : Int = if (ISPRODUCT) ProductConfig.QTY_PER_PAGE_OF_LIST else DevelopConfig.QTY_PER_PAGE_OF_LIST


    // config for Develop
    private object DevelopConfig {
        const val REST_API_DOMAIN: String = "https://api-host.example/mat/dev/api/"

        const val QTY_PER_PAGE_OF_LIST: Int = 100
    }

    // config for Product
    private object ProductConfig {
        const val REST_API_DOMAIN: String = "https://api-host.example/mat/api/"

        const val QTY_PER_PAGE_OF_LIST: Int = 100
    }

}
