// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary.NativeMessageController). This
// stand-in shows no native messages, so nothing implements it.
package com.sourcepoint.cmplibrary

interface NativeMessageController
