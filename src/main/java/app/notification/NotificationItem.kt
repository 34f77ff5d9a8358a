package app.notification

/** A pending notification of the eUICC: its sequence number, the SM-DP+ to send it to and its data (hex). */
class NotificationItem(val seqNumber: Int, val notificationAddress: String, val data: String)
