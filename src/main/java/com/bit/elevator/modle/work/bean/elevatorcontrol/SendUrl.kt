/*
 * Immutable holder for audio send addresses over HTTP, HTTPS and IP, plus a stream URI.
 */
package com.bit.elevator.modle.work.bean.elevatorcontrol

data class SendUrl(
    val audioSendAddrForHttp: String,
    val audioSendAddrForHttps: String,
    val audioSendAddrIp: String,
    val streamUri: String
)
