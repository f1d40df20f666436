/*
 * Serves several unrelated roles from one class, with four untyped public fields whose contents
 * depend on which constructor or setup filled them, so each method casts them to the types it
 * needs and fails at the cast if the instance was built for another role. The flatbuffer
 * constructor copies every metadata item's codepoint into a char array and adds the item to a u_2
 * table. A, t, l and b run one s_2 entry per vector index, and the ActionMode methods wrap modes,
 * menus and items before passing them to the callback in runnable. Other methods forward to a
 * y1_2, move elements between two lists, guard a one-time load, set pager page actions and open a
 * privacy manager.
 */
package coroutines.impl

import B1.j_2

import G1.P_2
import G1.l

import G2.p_2

import M1.u_2
import M1.x_2

import X6.X_2
import X6.n_2

import flow.M0_2
import flow.y0_2

import android.content.Context
import android.graphics.Typeface
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.menu.A_2
import androidx.appcompat.widget.y1_2

import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.exception.CampaignType

import g5.d_2
import g5.o_2

import java.lang.reflect.Method
import java.nio.ByteBuffer

import m6.k_2

import t6.f_2

import u.L_2

import x.D_2
import x.r
import x.s_2
import x.t0_2

class TextActionHandler : k_2, o.a_2, t0_2 {

    /**
     * Depending on the role: the typeface, a Method, the result vector of l, the P_2 store, one of
     * the add/remove lists, the menu cache or the pager.
     */
    @JvmField
    var view: Any? = null

    /**
     * Depending on the role: the flatbuffer metadata, a Method, the s_2 specs, the ActionMode
     * callback, the y1_2 target or the object locked in loadOnce.
     */
    @JvmField
    var runnable: Any? = null

    /**
     * Depending on the role: the u_2 table, a Method, the result vector of t, the pending list
     * read by refresh, the other add/remove list or the list of mode wrappers.
     */
    @JvmField
    var env: Any? = null

    /**
     * Depending on the role: the codepoint chars, a Method, the result vector of A, the Context
     * used for wrapping, or the state checked in loadOnce.
     */
    @JvmField
    var type: Any? = null

    constructor(typeface: Typeface, metadataList: N1.b_2) {
        view = typeface
        runnable = metadataList
        env = u_2(1024)
        // length of the metadata vector, read from the flatbuffer
        val vectorOffset = metadataList.a(6)
        val charCount: Int
        // A zero offset means field 6 is absent, so the vector counts as empty.
        if (vectorOffset != 0) {
            val position = vectorOffset + metadataList.c
            // The int stored at position is relative to position, so the vector starts at their
            // sum. For example, 12 stored at position 40 puts the vector at 52, and the first int
            // there is its length.
            val vectorStart = (metadataList.g as ByteBuffer).getInt(position) + position
            charCount = (metadataList.g as ByteBuffer).getInt(vectorStart)
        } else {
            charCount = 0
        }
        // Two chars per item leave room for a surrogate pair. For item 3, a codepoint above U+FFFF
        // fills indices 6 and 7, while a BMP codepoint fills only index 6 and leaves index 7 as
        // zero.
        type = CharArray(charCount * 2)
        // Reads the same field 6 as above, so itemCount equals charCount and every item has its
        // two slots.
        val itemsOffset = metadataList.a(6)
        val itemCount: Int
        if (itemsOffset != 0) {
            val position = itemsOffset + metadataList.c
            val vectorStart = (metadataList.g as ByteBuffer).getInt(position) + position
            itemCount = (metadataList.g as ByteBuffer).getInt(vectorStart)
        } else {
            itemCount = 0
        }
        for (i in 0 until itemCount) {
            val metadata = x_2(this, i)
            val item: N1.c_2 = metadata.c()
            val codepointOffset = item.a(4)
            // An absent codepoint field reads as 0.
            val codepoint = if (codepointOffset != 0) (item.g as ByteBuffer).getInt(codepointOffset + item.c) else 0
            Character.toChars(codepoint, type as CharArray, i * 2)
            // The value of metadata.b() is checked here and then used on the next line: from start
            // 0, metadata.b() - 1 is passed as the end argument when the item is added to env.
            C2.b_2.r(metadata.b() > 0, "invalid metadata codepoint length")
            (env as u_2).a(metadata, 0, metadata.b() - 1)
        }
    }

    constructor(runnable: Method, type: Method, env: Method, view: Method) {
        this.runnable = runnable
        this.type = type
        this.env = env
        this.view = view
    }

    constructor(animations: s_2) {
        runnable = animations
    }

    /**
     * The anonymous s_2 ignores the index and returns the same spec for every index.
     */
    constructor(spec: D_2) : this(object : s_2 {
        override fun get(index: Int): D_2 = spec
    })

    /**
     * Leaves all four fields null, so they must be assigned through the public fields before any
     * method casts them.
     */
    constructor()

    /**
     * Creates the output vector from initialValue.c() on the first call and keeps it in type.
     * Every later call overwrites and returns that same object. t and l keep their vectors in env
     * and view, so the three results do not overwrite each other.
     */
    override fun A(playTimeNanos: Long, initialValue: r, targetValue: r, initialVelocity: r): r {
        if (type == null) {
            type = initialValue.c()
        }
        val size = (type as r).b()
        for (i in 0 until size) {
            (type as r).e((runnable as s_2).get(i).c(playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)), i)
        }
        return type as r
    }

    /**
     * B, o, p, s and v all pass their arguments unchanged to the y1_2 held in runnable.
     */
    override fun B(key: t6.b_2, descriptor: f_2): k_2 {
        return (runnable as y1_2).B(key, descriptor)
    }

    /**
     * Takes the largest value of e over all indices, and 0 when initialValue has no indices. For
     * example, indices giving 300 and 500 yield 500.
     */
    override fun b(initialValue: r, targetValue: r, initialVelocity: r): Long {
        var duration = 0L
        for (i in 0 until initialValue.b()) {
            duration = Math.max(duration, (runnable as s_2).get(i).e(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)))
        }
        return duration
    }

    suspend fun refresh() {
        val pending = env as List<*>?
        val store = view as P_2
        // A null or empty pending list takes the P_2.f(store, false) path. Otherwise, a new l
        // built on the store and this is passed to store.g().b. Either result is cast to G1.c_2
        // and handed to h.N.
        val result = if (pending == null || pending.isEmpty()) {
            P_2.f(store, false)
        } else {
            store.g().b(l(store, this, null))
        }
        (view as P_2).h.N(result as G1.c_2)
    }

    /**
     * Moves element toward env. If the element was in view, it is only removed from view.
     * Otherwise it is added to env, and because ArrayList.add returns true, w is called with
     * MODIFIED.
     */
    fun add(element: Any) {
        if (!(view as ArrayList<Any>).remove(element) && (env as ArrayList<Any>).add(element)) {
            (runnable as d_2).w(type as f5.a_2, o_2.MODIFIED)
        }
    }

    /**
     * Mirror of add: if the element was in env, it is only removed from env; otherwise it is
     * appended to view and MODIFIED is reported.
     */
    fun remove(element: Any) {
        if (!(env as ArrayList<Any>).remove(element) && (view as ArrayList<Any>).add(element)) {
            (runnable as d_2).w(type as f5.a_2, o_2.MODIFIED)
        }
    }

    /**
     * Matches on mode by identity and skips null slots. On a miss, it appends a new wrapper built
     * with the Context in type, so each mode keeps a single wrapper in env.
     */
    fun wrapperFor(mode: o.b_2): o.f_2 {
        val wrappers = env as ArrayList<o.f_2?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = o.f_2(type as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Wrapped menus are cached in view under the original menu, so g and y reuse one A_2 for the
     * same menu.
     */
    override fun g(mode: o.b_2, menu: androidx.appcompat.view.menu.l): Boolean {
        val wrapper = wrapperFor(mode)
        val menus = view as L_2<Any, Any>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = A_2(type as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (runnable as ActionMode.Callback).onCreateActionMode(wrapper, wrappedMenu)
    }

    suspend fun loadOnce() {
        // This unlocked check returns early without touching the lock when the state is already
        // something other than X_2.
        if ((type as n_2).N() !is X_2) {
            return
        }
        val lock = runnable as g7.d_2
        // Paired with e(null) in finally, so e runs even if refresh throws.
        lock.c(null)
        try {
            // checked again, another caller may have loaded it while this one waited
            if ((type as n_2).N() is X_2) {
                // T(Unit) runs only after refresh returns, so if refresh throws, T is not reached.
                refresh()
                (type as n_2).T(Unit)
            }
        } finally {
            lock.e(null)
        }
    }

    suspend fun showPrivacyManager() {
        val request = y0_2.v(view as M0_2) as Ba.b_2?
        if (request != null && (env as SpConsentLib?) != null) {
            val campaign = request.a
            // Ordinal 0 selects the GDPR id and ordinal 1 the USNAT id. Any other ordinal throws
            // NoWhenBranchMatchedException.
            val privacyManagerId = when (campaign.ordinal) {
                0 -> "GDPR_PRIVACY_MANAGER_ID"
                1 -> "USNAT_PRIVACY_MANAGER_ID"
                else -> throw NoWhenBranchMatchedException()
            }
            // Chosen from the same ordinal as the id, so the id and the campaign type always
            // match.
            val campaignType = when (campaign.ordinal) {
                0 -> CampaignType.GDPR
                1 -> CampaignType.USNAT
                else -> throw NoWhenBranchMatchedException()
            }
            (env as SpConsentLib).loadPrivacyManager(privacyManagerId, campaignType)
        }
    }

    /**
     * Looks up or creates the wrapper before the callback. The wrapper is not removed from env
     * afterwards.
     */
    override fun j(mode: o.b_2) {
        val wrapper = wrapperFor(mode)
        (runnable as ActionMode.Callback).onDestroyActionMode(wrapper)
    }

    fun updatePageActions() {
        var previousAction = android.R.id.accessibilityActionPageLeft
        val pager = view as p_2
        // Z_2.k and Z_2.i run for all four page action ids before any early return, so this step
        // happens even with no adapter, zero items or pager.L false.
        androidx.core.view.Z_2.k(android.R.id.accessibilityActionPageLeft, pager)
        androidx.core.view.Z_2.i(0, pager)
        androidx.core.view.Z_2.k(android.R.id.accessibilityActionPageRight, pager)
        androidx.core.view.Z_2.i(0, pager)
        androidx.core.view.Z_2.k(android.R.id.accessibilityActionPageUp, pager)
        androidx.core.view.Z_2.i(0, pager)
        androidx.core.view.Z_2.k(android.R.id.accessibilityActionPageDown, pager)
        androidx.core.view.Z_2.i(0, pager)
        if (pager.adapter == null) {
            return
        }
        val itemCount = pager.adapter!!.itemCount
        if (itemCount == 0) {
            return
        }
        if (!pager.L) {
            return
        }
        val orientation = pager.orientation
        // type supplies the backward command and runnable the forward command.
        val backwardCommand = type as I2.k_2
        val forwardCommand = runnable as B.c_2
        if (orientation == 0) {
            // in right-to-left layouts the horizontal page actions are mirrored
            val isRtl = pager.o.layoutDirection == 1
            // In a left-to-right layout, forward is PageRight and backward is PageLeft.
            // Right-to-left swaps the two.
            val nextAction = if (isRtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            if (isRtl) {
                previousAction = android.R.id.accessibilityActionPageRight
            }
            // With 5 items, the forward action is added for pager.g from 0 to 3 but not for 4.
            if (pager.g < itemCount - 1) {
                androidx.core.view.Z_2.l(pager, j_2(nextAction, null), null, forwardCommand)
            }
            // The backward action is added only when pager.g is above 0, so with a single item
            // neither action is added.
            if (pager.g > 0) {
                androidx.core.view.Z_2.l(pager, j_2(previousAction, null), null, backwardCommand)
            }
        } else {
            // Any non-zero orientation uses PageDown for forward and PageUp for backward, with no
            // mirroring.
            if (pager.g < itemCount - 1) {
                androidx.core.view.Z_2.l(pager, j_2(android.R.id.accessibilityActionPageDown, null), null, forwardCommand)
            }
            if (pager.g > 0) {
                androidx.core.view.Z_2.l(pager, j_2(android.R.id.accessibilityActionPageUp, null), null, backwardCommand)
            }
        }
    }

    override fun l(initialValue: r, targetValue: r, initialVelocity: r): r {
        if (view == null) {
            view = initialVelocity.c()
        }
        val size = (view as r).b()
        for (i in 0 until size) {
            (view as r).e((runnable as s_2).get(i).b(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)), i)
        }
        return view as r
    }

    /**
     * n on the y1_2 in type runs before the new y6.a_2, built from X0 of the view list, is
     * appended to env's d list.
     */
    override fun n() {
        (type as y1_2).n()
        ((env as P2.i_2).d as ArrayList<Any>).add(y6.a_2(t5.n_2.X0(view as ArrayList<Any>) as W5.b_2))
    }

    override fun o(descriptor: f_2, value: y6.f_2) {
        (runnable as y1_2).o(descriptor, value)
    }

    override fun p(descriptor: f_2): m6.l {
        return (runnable as y1_2).p(descriptor)
    }

    override fun s(descriptor: f_2, value: Any?) {
        (runnable as y1_2).s(descriptor, value)
    }

    override fun t(playTimeNanos: Long, initialValue: r, targetValue: r, initialVelocity: r): r {
        if (env == null) {
            env = initialVelocity.c()
        }
        val size = (env as r).b()
        for (i in 0 until size) {
            (env as r).e((runnable as s_2).get(i).d(playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)), i)
        }
        return env as r
    }

    override fun v(descriptor: f_2, key: t6.b_2, childDescriptor: f_2) {
        (runnable as y1_2).v(descriptor, key, childDescriptor)
    }

    /**
     * The item is wrapped anew on each call and is not cached like menus.
     */
    override fun w(mode: o.b_2, item: MenuItem): Boolean {
        val wrapper = wrapperFor(mode)
        val wrappedItem = androidx.appcompat.view.menu.s_2(type as Context, item as u1.a_2)
        return (runnable as ActionMode.Callback).onActionItemClicked(wrapper, wrappedItem)
    }

    /**
     * Uses the same menu cache as g, so creating and preparing a mode see the same wrapped menu.
     */
    override fun y(mode: o.b_2, menu: Menu): Boolean {
        val wrapper = wrapperFor(mode)
        val menus = view as L_2<Any, Any>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = A_2(type as Context, menu as androidx.appcompat.view.menu.l)
            menus.put(menu, wrappedMenu)
        }
        return (runnable as ActionMode.Callback).onPrepareActionMode(wrapper, wrappedMenu)
    }
}
