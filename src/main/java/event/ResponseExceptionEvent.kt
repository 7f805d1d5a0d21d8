package event

/**
 * 响应异常事件，携带错误信息
 */
data class ResponseExceptionEvent(val msg: String)
