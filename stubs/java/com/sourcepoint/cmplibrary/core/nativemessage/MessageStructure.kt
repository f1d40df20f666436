// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure):
// the content of a native message. This stand-in shows no native messages.
package com.sourcepoint.cmplibrary.core.nativemessage

class MessageStructure(val messageId: Int, val title: String, val body: String)
