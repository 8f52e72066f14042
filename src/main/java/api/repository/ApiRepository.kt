package api.repository

/** The name the request helpers give PSApiRepository. */
typealias ApiRepository = PSApiRepository

/** The GET that fetches a url for CodeModeConfigCoroutine (the main_config_url stage). */
typealias CodeModeConfigBlock = GetApiCoroutine
