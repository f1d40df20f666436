/*
 * Routes many unrelated callbacks through one class. Each constructor picks a kind number and
 * fills the untyped primary and secondary fields, and each method casts those fields to the type
 * it needs, so a method works only on an instance built for it and otherwise fails with
 * ClassCastException. With kind 10, downloads are kept in memory: models sit in one SparseArray
 * and per-download connection lists in another. enqueue, clearTask, getProgress, isTaskActive and
 * cancelTask read such a store through primary, and the methods that schedule work use a
 * DownloadThreadPool through secondary. enqueue derives an id, reconciles it with any stored
 * model, updates the store and hands a DownloadRunnable to the pool, while cancelTask pauses that
 * runnable and its connection tasks and drops it from the pool.
 */
package app.download

import actionmode.Mode
import actionmode.ModeCallback
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.menu.l
import androidx.core.view.N_2
import androidx.core.view.ViewCompat
import androidx.datastore.preferences.protobuf.e0_2
import androidx.datastore.preferences.protobuf.o0_2
import androidx.fragment.app.G0_2
import androidx.fragment.app.Q
import androidx.recyclerview.widget.F0
import androidx.work.impl.WorkDatabase_Impl
import appdelegate.CompatCallback
import appdelegate.CompatDelegate
import appdelegate.FadeOutListener
import core.Components
import core.ConnectionTask
import core.DownloadRunnable
import database.DownloadDatabase
import diagnostics.ThreadChecks
import disposables.Subscription
import disposal.DisposableSlots
import editing.EditBuffer
import editing.EditCommand
import editing.FieldValue
import editing.SessionAdapter
import events.EventFlow
import functional.Condition
import functional.Transform
import functions.Mapper
import ids.IdGenerator
import imagecache.BitmapLruCache
import imagecache.CacheEntry
import app.cache.CacheKey
import imagecache.CachedImage
import imagecache.StrongCache
import java.sql.ResultSet
import java.text.BreakIterator
import java.util.Arrays
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import model.ConnectionModel
import model.DownloadHeader
import model.DownloadModel
import nullability.AnnotationSettings
import pipeline.Handler
import pipeline.Request
import pool.DownloadThreadPool
import pool.PoolSettings
import pools.ObjectPool
import query.ChainHandler
import query.ChainedCall
import query.Engine
import query.PendingCall
import query.RowMapper
import query.TableInfo
import reactive.ResultObserver
import registry.EntryRegistry
import roomdb.SqlDatabase
import schema.Column
import shared.ReportLevelResolver
import slots.SubscriptionSlot
import spans.spanOf
import sql.ResultReader
import storage.StorageManager
import store.Action
import store.Scope
import textcore.TextSupport
import textcore.WordBoundaryFinder
import textmodel.RichText
import util.DownloadProperties
import util.DownloadUtils
import util.NamedThreadFactory
import util.Throwables
import validation.Checks
import work.RetryController
import work.RetryListener
import workers.Dispatcher
import workers.Worker

/**
 * kind selects the branch taken in clear, handle, onError, onSubscribe and onSuccess. primary and
 * secondary hold whatever objects the chosen role needs, and the methods cast them without
 * checking.
 */
class DownloadDispatcher(
    @JvmField val kind: Int,
    @JvmField var primary: kotlin.Any?,
    @JvmField var secondary: kotlin.Any?,
) : WordBoundaryFinder,
    ResultObserver,
    DownloadDatabase,
    ResultReader,
    StrongCache,
    Action,
    RetryListener,
    Handler,
    ModeCallback,
    ChainHandler,
    Condition {

    companion object {
        // Steps through [length] items and counts every time the running count reaches or passes [chunkLength].
        @JvmStatic
        fun countChunks(length: Int, chunkLength: Int): Int {
            // Example with length 5 and chunkLength 2: of goes 1,2 (count 1, reset to 0),1,2
            // (count 2, reset),1, so the result is 2. For positive chunkLength, of is reset to 0
            // on reaching it, so the final check never adds and a trailing partial group is not
            // counted. With chunkLength 0, every item adds one and the final check adds one more,
            // so length 3 gives 4.
            var of = 0
            var leftOver = 0
            var idx = 0
            while (idx < length) {
                if (++of == chunkLength) {
                    leftOver++
                    of = 0
                } else if (of > chunkLength) {
                    leftOver++
                    of = 1
                }
                idx++
            }

            if (of + 1 > chunkLength) leftOver++

            return 0 + leftOver
        }
    }

    /**
     * Each retry pushes true through updateState on the controller's retryEventBus. updateState
     * bumps a counter, so repeated retries still emit distinct values.
     */
    override fun onRetry() {

        val shouldUseCoreLibraryDesugaring: Boolean = true
        (secondary as RetryController).retryEventBus.updateState(shouldUseCoreLibraryDesugaring)
    }

    /**
     * Example on "ab  cd" with boundaries 0, 2, 4 and 6, starting from offset 6: preceding gives
     * 4, but text[3] is a space, so the loop goes on to 2. text[1] is 'b', so the result is 2.
     * Reaching offset 0 also returns -1.
     */
    override fun previousWordEnd(offset: Int): Int {
        var offset = offset
        // Walk back over boundaries until the character before the boundary is not whitespace.
        do {
            val support = secondary as TextSupport
            support.checkOffset(offset)
            offset = (support.breakIterator as BreakIterator).preceding(offset)
            if (offset == BreakIterator.DONE || offset == 0) return -1
        } while (Character.isWhitespace((primary as CharSequence)[offset - 1]))
        return offset
    }

    /**
     * Locks the same connection array that insertConnection, findConnections and updateConnection
     * lock. Removing an id that is absent does nothing.
     */
    override fun removeConnections(idx: Int) {
        synchronized(secondary as SparseArray<*>) {
            (secondary as SparseArray<*>).remove(idx)
        }
    }


    /**
     * No-op: the in-memory store records nothing for retries, connect events, errors, progress,
     * pauses or stale etags.
     */
    override fun updateRetry(downloadId: Int, e: Exception) {
    }

    override fun updateConnected(downloadId: Long, chunkName: kotlin.String, url: kotlin.String, indexInfo: Int) {
    }

    /**
     * A null model is only logged. find takes the lock on its own, so the lookup and the write are
     * two separate critical sections. Either branch ends with model.id mapped to this model.
     */
    override fun update(model: DownloadModel?) {
        if (model == null) {
            G0_2.W(this, "update but model == null!")
            return
        }
        @Suppress("UNCHECKED_CAST")
        if (find(model.id) != null) {
            synchronized(primary as SparseArray<*>) {
                (primary as SparseArray<DownloadModel>).remove(model.id)
                (primary as SparseArray<DownloadModel>).put(model.id, model)
            }
        } else {
            synchronized(primary as SparseArray<*>) {
                (primary as SparseArray<DownloadModel>).put(model.id, model)
            }
        }
    }

    /**
     * Applies the commands in list order to the EditBuffer in secondary. It then snapshots the
     * buffer's text, selection and composition into a new FieldValue, stores it in primary and
     * returns it.
     */
    fun applyEditCommands(editCommands: List<EditCommand>): FieldValue {
        var veryLastOp: EditCommand? = null
        try {
            for (i in 0 until editCommands.size) {
                val op = editCommands[i]
                // Recorded before applyTo runs, so when a command throws, veryLastOp is the
                // command that failed, and the error text marks it with ">".
                veryLastOp = op
                op.applyTo(secondary as EditBuffer)
            }
        } catch (e: Exception) {
            val buffer = secondary as EditBuffer
            val opsDescription = StringBuilder()
            opsDescription.append(
                "Error while applying EditCommand batch to buffer " +
                        "(length=${(buffer.gapBuffer as TextSupport).length()}, composition=${buffer.composition()}, " +
                        "selection=${spanOf(buffer.selectionStart, buffer.selectionEnd)}):",
            )
            opsDescription.appendLine()
            editCommands.joinTo(opsDescription, separator = "\n") {
                // Marks the command that failed
                if (it === veryLastOp) "> $it" else "  $it"
            }
            // The original exception is kept as the cause. Commands applied before the failure
            // stay applied to the buffer.
            throw RuntimeException(opsDescription.toString(), e)
        }

        val buffer = secondary as EditBuffer
        val text = RichText(6, (buffer.gapBuffer as TextSupport).toString(), null)
        val selection = spanOf(buffer.selectionStart, buffer.selectionEnd)
        // Keep the direction of the previous selection
        val newSelection = selection.takeIf { !(primary as FieldValue).selection.reversed }
            ?: spanOf(selection.max, selection.min)
        val value = FieldValue(text, newSelection, buffer.composition())
        // The next call reads this value's reversed flag, so it must be stored before returning.
        primary = value
        return value
    }

    /**
     * Returns false for id 0 and for a task that isTaskActive reports as running. Otherwise it
     * removes the model and its connections and returns true, even when no model was stored under
     * that id.
     */
    fun clearTask(taskId: Int): Boolean {
        if (taskId == 0) {
            G0_2.W(
                this,
                "The task[%d] id is invalid, can't clear it.",
                taskId
            )
            return false
        }
        val storage = primary as DownloadDatabase
        val model = storage.find(taskId)
        if (isTaskActive(model)) {
            G0_2.W(
                this,
                "The task[%d] is downloading, can't clear it.",
                taskId
            )
            return false
        }

        storage.remove(taskId)
        storage.removeConnections(taskId)
        return true
    }

    /**
     * Keeps primary as an IntArray that can hold index idx, with -1 as the fill value for slots
     * not yet set. Example: a null array with idx 3 becomes 11 slots, and with idx 25 it becomes
     * 26 slots. An 11-slot array asked for idx 30 doubles to 22 and then 44.
     */
    fun ensureCapacity(idx: Int) {
        var currentArray = primary as IntArray?

        if (currentArray == null) {
            val size = maxOf(idx, 10) + 1
            currentArray = IntArray(size)
            primary = currentArray
            Arrays.fill(currentArray, -1)
        } else if (idx >= currentArray.size) {
            // resize the array
            var newSize = currentArray.size
            while (newSize <= idx) {
                newSize *= 2
            }
            val newArray = IntArray(newSize)
            primary = newArray
            // The old values keep their indexes, and only the added tail is filled with -1.
            System.arraycopy(currentArray, 0, newArray, 0, currentArray.size)
            Arrays.fill(newArray, currentArray.size, newArray.size, -1)
        }
    }

    /**
     * Returns 0 for an unknown id. For a multi-connection task it sums currentOffset - startOffset
     * over the stored connections. Example: starts 0, 100 and 200 at offsets 50, 150 and 260 give
     * 160. It returns 0 if the stored count differs from connectionCount. A single-connection task
     * reports soFarBytes.
     */
    fun getProgress(taskId: Int): Long {
        val modelStorage = primary as DownloadDatabase
        val model = modelStorage.find(taskId) ?: return 0

        val chunkCount = model.connectionCount
        if (chunkCount > 1) {
            val downloadChunks = modelStorage.findConnections(taskId)
            val chunkSize = downloadChunks.size
            return if (chunkSize == chunkCount) {
                var sum = 0L
                @Suppress("UNCHECKED_CAST")
                for (chunk in downloadChunks as List<ConnectionModel>) sum += chunk.currentOffset - chunk.startOffset
                sum
            } else 0L
        }

        return model.soFarBytes.get()
    }

    fun getTagsForWorkSpec(workSpecId: String?): ArrayList<kotlin.String> {

        // Parameter 1 is bound either as SQL NULL or as the id string.
        val acquire = e0_2.p(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, workSpecId)
        }

        val database: SqlDatabase = primary as WorkDatabase_Impl
        // Runs before the query is issued.
        database.checkNotSuspending()
        val c = Q.M(database, acquire)
        try {
            // The list is presized to the row count and filled from column 0 of each row.
            val list = ArrayList<String>(c.getCount())
            while (c.moveToNext()) {
                val _item = c.getString(0)
                list.add(_item)
            }
            return list
        } finally {
            // The cursor is closed and the statement released in finally, so both happen even when
            // reading a row throws.
            c.close()
            acquire.release()
        }
    }

    /**
     * For kind 12, whose primary is a SparseIntArray. secondary is left as it is.
     */
    fun clearIntMap() {
        (primary as SparseIntArray).clear()
    }


    /**
     * The running-task lookup happens under the pool's lock so it agrees with cancelTask and
     * cancelAll.
     */
    fun isTaskActive(model: DownloadModel?): Boolean {
        if (model == null) {
            return false
        }
        val schedulerManager = (secondary as DownloadThreadPool)
        val modelId = model.id
        val containTask: Boolean
        synchronized(schedulerManager) {
            val thread = (schedulerManager.runningTasks as SparseArray<*>).get(modelId) as DownloadRunnable?
            containTask = (if (thread == null) false else thread.isAlive())
        }
        val statusFinished = G0_2.F(model.status())

        // Traced case by case, the result always equals containTask. The status only decides
        // whether an unfinished task missing from the pool gets logged.
        if (statusFinished) {
            if (containTask) {
                return true
            }

            return false
        } else if (!containTask) {
            G0_2.K(6,
                this,
                null,
                "%d status is[%s](not finish) & but not in the pool",
                model.id,
                model.status()
            )
            return false
        }

        return true
    }

    /**
     * Nothing happens when the position array is null or startDataIdx lies past its end. Example:
     * [5,6,7,8,…] with an insert at 1 of count 2 becomes [5,-1,-1,6,7,8,…].
     */
    fun onRangeInserted(startDataIdx: Int, count: Int) {
        val array = primary as IntArray?
        if (array == null) return
        if (startDataIdx >= array.size) return

        // Grows the array first, so that index startDataIdx + count exists before the tail is
        // shifted right.
        ensureCapacity(startDataIdx + count)
        val _array = primary as IntArray
        System.arraycopy(_array, startDataIdx, _array, startDataIdx + count, _array.size - startDataIdx - count)
        Arrays.fill(primary as IntArray, startDataIdx, startDataIdx + count, -1)
        @Suppress("UNCHECKED_CAST")
        val ranges = secondary as ArrayList<F0>?
        if (ranges != null) {
            // Each element of the secondary list whose c is at or after startDataIdx gets c
            // increased by count. Example: c = 3 becomes 5 for an insert of 2 at 1.
            for (i in ranges.size - 1 downTo 0) {
                @Suppress("UNCHECKED_CAST")
                val range = (secondary as ArrayList<F0>)[i]
                if (range.c >= startDataIdx) {
                    range.c += count
                }
            }
        }
    }

    /**
     * Shifts the entries after the removed range left onto start and refills the freed tail with
     * -1. Nothing happens when the array is null or start is past its end.
     */
    fun onRangeRemoved(start: Int, count: Int) {
        val iArr = primary as IntArray?
        if (iArr == null) return
        if (start >= iArr.size) return

        val end = start + count
        ensureCapacity(end)
        val _array = primary as IntArray
        System.arraycopy(_array, end, _array, start, _array.size - start - count)
        val _array2 = primary as IntArray
        Arrays.fill(_array2, _array2.size - count, _array2.size, -1)
        @Suppress("UNCHECKED_CAST")
        val ranges = secondary as ArrayList<F0>?
        if (ranges != null) {
            // Walks backwards so that removeAt does not skip the next element. Example with start
            // 2 and count 3: c = 3 is removed, c = 7 becomes 4, and c = 1 stays.
            for (i in ranges.size - 1 downTo  0) {
                @Suppress("UNCHECKED_CAST")
                val range = (secondary as ArrayList<F0>)[i]
                if (range.c >= start) {
                    if (range.c < end) {
                        @Suppress("UNCHECKED_CAST")
                        (secondary as ArrayList<F0>).removeAt(i)
                    } else {
                        range.c -= count
                    }
                }
            }
        }
    }

    /**
     * Returns false only when no model exists. Otherwise it marks the model with status -2, pauses
     * everything and returns true.
     */
    fun cancelTask(downloadId: Int): Boolean {
        val model = (primary as DownloadDatabase).find(downloadId) ?: return false

        model.setStatus(-2)
        val manager: DownloadThreadPool = secondary as DownloadThreadPool
        // Runs before taking the pool lock. cancelAll calls it inside the lock instead.
        manager.purgeDead()

        synchronized(manager) {
            val downloadLaunch = (manager.runningTasks as SparseArray<*>).get(downloadId) as DownloadRunnable?
            downloadLaunch?.let {
                it.paused = true
                it.singleTask?.let { task ->
                    task.paused = true
                    task.fetcher?.paused = true
                }
                @Suppress("UNCHECKED_CAST")
                for (task in it.connectionTasks.clone() as ArrayList<ConnectionTask?>) {
                    task?.let {
                        it.paused = true
                        it.fetcher?.paused = true
                    }
                }

                (manager.executor as ThreadPoolExecutor).remove(downloadLaunch)
            }

            (manager.runningTasks as SparseArray<*>).remove(downloadId)
        }
        return true
    }

    /**
     * Collects the ids under the lock first and cancels them afterwards. cancelTask removes
     * entries from runningTasks, which would shift the keyAt indexes if done inside the loop.
     */
    fun cancelAll() {
        val pauseList = ArrayList<Int>()
        val schedulerManager = secondary as DownloadThreadPool
        synchronized(schedulerManager) {
            schedulerManager.purgeDead()

            var size = 0
            while (size < (schedulerManager.runningTasks as SparseArray<*>).size()) {
                val tasks = schedulerManager.runningTasks as SparseArray<*>
                val key = tasks.keyAt(size)
                val launch = tasks[key] as DownloadRunnable
                pauseList.add(launch.model.id)

                size++
            }
        }
        pauseList.forEach { cancelTask(it) }
    }

    /**
     * Pairs each value with an incrementing counter. Because MutableStateFlow ignores a value
     * equal to the current one, emitting the same newState twice still produces two updates. The
     * kind-20 counter starts at Int.MIN_VALUE, so the first update carries MIN_VALUE + 1.
     */
    fun updateState(newState: Any?) {
        @Suppress("UNCHECKED_CAST")
        val stateFlow = primary as MutableStateFlow<Pair<Int, Any?>>
        val oldState = stateFlow.value
        val newCounter = Pair(oldState.first + 1, newState)

        stateFlow.value = newCounter
    }

    @Synchronized
    fun enqueue(
        downloadUrl: String?,
        fileName: String?,
        partExists: Boolean,
        threadCount: Int,
        retryCount: Int,
        retryDelayMillis: Int,
        isParallelDownload: Boolean,
        downloadTask: DownloadHeader?,
        forceDownload: Boolean,
    ) {
        ThreadChecks.verify()
        val components = Components.holder
        components.d()

        // The id depends on the url, the file name and the directory flag, so the same url with a
        // different target gives a different id.
        val downloadId =
            IdGenerator.generateId(
                downloadUrl,
                fileName,
                partExists,
            )

        val storage = primary as DownloadDatabase
        var existingModel = storage.find(downloadId)
        var oldChunksList: List<ConnectionModel>? = null

        // Without a directory path, look for a model stored under the parent directory
        if (!partExists && existingModel == null) {
            val redirectedLocation = DownloadUtils.parentPath(fileName)
            components.d()
            val id = IdGenerator.generateId(
                downloadUrl, redirectedLocation, true)
            existingModel = storage.find(id)
            if (existingModel != null) {
                // Old connections are reused only when the stored model's target path matches the
                // requested file exactly.
                if (fileName == existingModel.targetFilePath()) {
                    oldChunksList = storage.findConnections(id)
                }
            }
        }
        // A true result from any of these Q checks ends enqueue without scheduling anything.
        if (Q.F(downloadId, existingModel, this, true)) {
            return
        }

        // Takes the stored model's target path first. For a new model it uses fileName when it
        // names a file, and null when it names a directory.
        val fullPath = if (existingModel != null) {
            existingModel.targetFilePath()
        } else if (fileName != null && !partExists) {
            fileName
        } else {
            null
        }

        if (Q.E(downloadId, fullPath, forceDownload, true)) {
            return
        }

        val fileSize = if (existingModel != null) existingModel.soFarBytes.get() else 0L
        val tempPath = if (existingModel != null) existingModel.tempFilePath() else DownloadUtils.tempPath(fullPath)
        if (Q.D(downloadId, fileSize, tempPath, fullPath, this)
        ) {
            // When this check stops the download, the stored model and its connections under
            // downloadId are deleted first.
            if (existingModel != null) {
                storage.remove(downloadId)
                storage.removeConnections(downloadId)
            }

            return
        }
        var updateStorageModel: Boolean
        val statusList = listOf(
            -2,
            -1,
            1,
            6,
            2
        )
        // A stored model whose status is in this list is reused instead of reset. If it was found
        // under the parent-directory id, it is moved to downloadId together with its connections.
        // Otherwise only a changed url forces a store write.
        if (existingModel != null && existingModel.status().toInt() in statusList) {
            val oldId = existingModel.id
            if (oldId != downloadId) {
                storage.remove(oldId)
                storage.removeConnections(existingModel.id)

                existingModel.id = downloadId

                // Copy file path info
                existingModel.path = fileName
                existingModel.pathAsDirectory = partExists

                oldChunksList?.forEach {
                    it.id = downloadId
                    storage.insertConnection(it)
                }
                updateStorageModel = true
            }
            else {
                val oldUrl = existingModel.url
                if (!TextUtils.equals(downloadUrl, oldUrl)) {
                    existingModel.url = downloadUrl
                    updateStorageModel = true
                }
                else {
                    updateStorageModel = false
                }
            }
        } else {
            // Any other model, or a missing one, is reset: counters go to zero, the status to 1
            // and the connection count to 1.
            if (existingModel == null) {
                existingModel = DownloadModel()
            }
            updateStorageModel = true
            existingModel.url = downloadUrl
            existingModel.path = fileName
            existingModel.pathAsDirectory = partExists
            existingModel.id = downloadId
            existingModel.setSoFar(0L)
            existingModel.setTotal(0L)
            existingModel.setStatus(1)
            existingModel.connectionCount = 1

        }
        if (updateStorageModel) {
            storage.update(existingModel)
        }

        // Create the download launch
        val launch = DownloadRunnable(
            existingModel,
            downloadTask,
            this,
            retryCount,
            threadCount,
            isParallelDownload,
            forceDownload,
            retryDelayMillis
        )

        (secondary as DownloadThreadPool).execute(launch)
    }


    /**
     * primary must hold a suspend function taking a Scope.
     */
    override suspend fun run(value: Scope): Any? {
        @Suppress("UNCHECKED_CAST")
        return (primary as suspend (Scope) -> Any?).invoke(value)
    }

    override fun onTaskPending(newChunksCount: Int) {
    }

    /**
     * Maps the row with the RowMapper in primary and the columns in secondary. observedTables is
     * not used.
     */
    override fun read(resultSet: ResultSet?, observedTables: MutableSet<kotlin.String?>?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (primary as RowMapper).mapRow(null,
            resultSet,
            secondary as Array<Column>)
    }

    /**
     * Kind 10 clears only the model array, so connection lists in secondary survive. Other kinds
     * reset the position array to -1 and drop the secondary list.
     */
    override fun clear() {
        when (kind) {
            10 -> {
                synchronized(primary as SparseArray<*>) {
                    (primary as SparseArray<*>).clear()
                }
            }
            else -> {
                val currentArray = primary as IntArray?
                if (currentArray != null) {
                    Arrays.fill(currentArray, -1)
                }
                secondary = null
            }
        }
    }

    override fun set(key: CacheKey, bitmap: Bitmap, transformedAttrs: Map<String, Any>) {
        // The size from o0_2.v is compared against the LRU's maxSize and stored with the entry.
        val size = o0_2.v(bitmap)
        val cache = secondary as BitmapLruCache
        if (size <= cache.maxSize()) {
            cache.put(key, CacheEntry(bitmap, transformedAttrs, size))
        } else {
            // Too large for this cache; hand it to the weak cache instead
            cache.remove(key)
            (primary as weakcache.WeakImageCache).set(key, bitmap, transformedAttrs, size)
        }
    }

    override fun updateError(downloadId: Int, soFarBytes: Long, e: Exception) {
    }

    /**
     * Drops only the model. Its connection lists stay in secondary until removeConnections is
     * called.
     */
    override fun onTaskFinished(id: Int) {
        remove(id)
    }

    override fun onCreateMode(mode: Mode, menu: l): Boolean {
        return (primary as ModeCallback).onCreateMode(mode, menu)
    }

    /**
     * Creates the list for an id on first use and appends. Duplicate connections are not detected.
     */
    override fun insertConnection(model: ConnectionModel) {
        val chunkId = model.id
        synchronized(secondary as SparseArray<*>) {
            @Suppress("UNCHECKED_CAST")
            var list = (secondary as SparseArray<MutableList<ConnectionModel>>).get(chunkId)
            if (list == null) {
                list = ArrayList<ConnectionModel>()
                @Suppress("UNCHECKED_CAST")
                (secondary as SparseArray<MutableList<ConnectionModel>?>).put(chunkId, list)
            }

            list.add(model)
        }
    }

    /**
     * Example on "ab  cd" from offset 0: following gives 2, text[2] is a space, then 4, where
     * text[4] is 'c', so the result is 4. Reaching the end of the text returns -1.
     */
    override fun nextWordStart(offset: Int): Int {
        var offset = offset
        while (true) {
            val support = secondary as TextSupport
            support.checkOffset(offset)
            offset = (support.breakIterator as BreakIterator).following(offset)
            if (offset == BreakIterator.DONE) return -1
            val text = primary as CharSequence
            if (offset == text.length) return -1
            if (!Character.isWhitespace(text[offset])) return offset
        }
    }

    /**
     * The wrapped callback runs first. Then the pending popup is unscheduled, any running fade is
     * replaced by a fade to alpha 0, and the compat callback is told about the mode before
     * actionMode is cleared.
     */
    override fun onDestroyMode(mode: Mode) {
        (primary as ModeCallback).onDestroyMode(mode)
        with((secondary as CompatDelegate)) {
            if (actionModePopup != null) {
                window.getDecorView().removeCallbacks(showActionModePopup)
            }
            if (actionModeView != null) {
                fadeAnimation?.cancel()
                // Animate the actionMode away
                val animator = ViewCompat.animate(actionModeView)
                animator.alpha(0f)
                fadeAnimation = animator
                animator.setListener(FadeOutListener(this@DownloadDispatcher, 2))
            }
            (appCompatCallback as CompatCallback).onSupportActionModeFinished(actionMode)
            actionMode = null
            N_2.c(subDecor)
            updateBackCallback()
        }
    }

    override fun onTaskStarted(steps: Int) {
    }

    /**
     * Returns null when the key is absent. Otherwise the bitmap and extras are copied into a
     * CachedImage.
     */
    override fun get(chunk: CacheKey): CachedImage? {
        val entry = (secondary as BitmapLruCache).get(chunk) as CacheEntry?
        return entry?.let {
            CachedImage(it.bitmap, it.extras)
        }
    }

    /**
     * Kind 22 passes the request to the handler in secondary and transforms its result. Kind 28
     * wraps the request in a PendingCall. Every other kind builds a ChainedCall from the engine
     * and the chain handler.
     */
    override fun handle(it: Request): Any? {
        when (kind) {
            22 -> {
                val next = (secondary as Handler).handle(it)
                return (primary as Transform).apply(next)
            }
            28 -> {
                return PendingCall(this, null, it, 1)
            }
            else -> {
                return ChainedCall(primary as Engine, it, secondary as ChainHandler)
            }
        }
    }

    /**
     * Example on "ab  cd" from offset 6: preceding gives 4 and text[4] is 'c', so the result is 4.
     * Offset 2 would give 0.
     */
    override fun previousWordStart(offset: Int): Int {
        var offset = offset
        do {
            val support = secondary as TextSupport
            support.checkOffset(offset)
            offset = (support.breakIterator as BreakIterator).preceding(offset)
            if (offset == BreakIterator.DONE) return -1
        } while (Character.isWhitespace((primary as CharSequence)[offset]))
        return offset
    }

    /**
     * Example on "ab  cd" from offset 0: following gives 2, and text[1] is 'b', so the result is
     * 2.
     */
    override fun nextWordEnd(offset: Int): Int {
        var offset = offset
        do {
            val support = secondary as TextSupport
            support.checkOffset(offset)
            offset = (support.breakIterator as BreakIterator).following(offset)
            if (offset == BreakIterator.DONE) return -1
        } while (Character.isWhitespace((primary as CharSequence)[offset - 1]))
        return offset
    }

    /**
     * Kind 5 forwards to secondary. Every other kind forwards to primary.
     */
    override fun onError(p0: kotlin.Throwable) {
        when (kind) {
            5 -> (secondary as ResultObserver).onError(p0)
            else -> (primary as ResultObserver).onError(p0)
        }
    }

    override fun onSubscribe(p0: Subscription) {
        when (kind) {
            // Kind 5 puts the subscription into the slot held in primary instead of passing it on.
            5 -> DisposableSlots.replace(primary as SubscriptionSlot, p0)
            else -> (primary as ResultObserver).onSubscribe(p0)
        }
    }

    /**
     * For kinds other than 5, a mapper failure or a null result is passed to
     * Throwables.throwIfFatal and then routed to onError. The downstream onSuccess call sits
     * outside the try, so its own exceptions are not turned into onError.
     */
    override fun onSuccess(p0: kotlin.Any?) {
        when (kind) {
            5 -> (secondary as ResultObserver).onSuccess(p0)
            else -> {
                var v: Any?
                try {
                    v = (secondary as Mapper).apply(p0)
                    Checks.requireNonNull(v, "The mapper function returned a null value.")
                } catch (ex: kotlin.Throwable) {
                    Throwables.throwIfFatal(ex)
                    onError(ex)
                    return
                }
                (primary as ResultObserver).onSuccess(v)
            }
        }
    }

    /**
     * Level 40 or above empties the cache, levels 10 through 19 halve it, and any other level
     * leaves it unchanged.
     */
    override fun trimMemory(level: Int) {
        val cache = secondary as BitmapLruCache
        when {
            level >= 40 -> {
                cache.evictAll()
            }

            // We are running low on memory so trim the cache by fifty percent
            level in 10 until 20 -> {
                cache.trimToSize(cache.size() / 2)
            }
        }
    }

    override fun updateProgress(downloadId: Int, newOffset: Long) {
    }

    /**
     * Always returns a new list, empty when the id has none. Callers may modify it without
     * touching the stored list.
     */
    override fun findConnections(id: Int): ArrayList<ConnectionModel> {
        val x = ArrayList<ConnectionModel>()
        val list = synchronized(secondary as SparseArray<*>) {
            @Suppress("UNCHECKED_CAST")
            (secondary as SparseArray<List<ConnectionModel>>).get(id)
        }
        if (list != null) {
            x.addAll(list)
        }
        return x
    }

    /**
     * Always returns true, whether or not the id existed.
     */
    override fun remove(id: Int): Boolean {
        synchronized(primary as SparseArray<*>) {
            (primary as SparseArray<*>).remove(id)
        }
        return true
    }

    override fun find(id: Int): DownloadModel? {
        synchronized(primary as SparseArray<*>) {
            return (primary as SparseArray<*>).get(id) as DownloadModel?
        }
    }

    override fun updateConnectionCount(total: Int, chunkIndex: Int) {
    }

    /**
     * Returns true when the column is in the primary list, or when it is the key column of a table
     * that is not composite. Any other column is rejected.
     */
    override fun test(p0: Any?): Boolean {
        val x = p0 as Column
        if (!((primary as ArrayList<*>).contains(x)) && (x !== (secondary as TableInfo).keyColumn || (secondary as TableInfo).isComposite())) return false
        return true
    }

    override fun updatePaused(downloadId: Int, totalBytes: Long) {
    }

    /**
     * primary is another dispatcher. Passing Unit still yields a new state each time, because
     * updateState bumps the counter.
     */
    override fun onReset() {
        (primary as DownloadDispatcher).updateState(Unit)
    }

    override fun onItemClicked(mode: Mode, item: MenuItem): Boolean {
        return (primary as ModeCallback).onItemClicked(mode, item)
    }

    override fun updateStaleEtag(downloadId: Int, url: kotlin.String, totalSize: Long, downloadedSize: Long, chunkIndex: Int) {
    }
    /**
     * N_2.c runs on the sub-decor before the wrapped callback prepares the menu.
     */
    override fun onPrepareMode(mode: Mode, menu: Menu): Boolean {
        val decor = (secondary as CompatDelegate).subDecor
        N_2.c(decor)
        return (primary as ModeCallback).onPrepareMode(mode, menu)
    }

    /**
     * Sets the offset on the first connection with a matching index and stops. Unknown ids or
     * indexes change nothing.
     */
    override fun updateConnection(downloadId: Int, chunkIndex: Int, e: Long) {
        synchronized(secondary as SparseArray<*>) {
            @Suppress("UNCHECKED_CAST")
            val list = (secondary as SparseArray<List<ConnectionModel>>).get(downloadId)
            if (list != null) {
                for (model in list) {
                    if (model.index == chunkIndex) {
                        model.currentOffset = e
                        return
                    }
                }
            }
        }
    }

    constructor(kind: Int, unused: Boolean) : this(kind, null, null)

    /**
     * Kind 4 keeps the settings in secondary and leaves primary null.
     */
    constructor(settings: PoolSettings) : this(4, null, settings)

    /**
     * The argument order differs from the primary constructor: secondary comes first here.
     */
    constructor(secondary: Any?, kind: Int, primary: Any?, unused: Boolean) : this(kind, primary, secondary)

    /**
     * Kind 1 builds its statement adapter with 6, and every other kind with 3.
     */
    constructor(database: WorkDatabase_Impl, kind: Int) : this(
        kind,
        database,
        when (kind) {
            1 -> WorkStatementAdapter(database, false, 6)
            else -> WorkStatementAdapter(database, false, 3)
        },
    )

    constructor(engine: Engine) : this(28, engine, SessionAdapter(engine))

    /**
     * Kind 14 starts with five Workers, numbered 0 to 4, each given this instance.
     */
    constructor(dispatcher: Dispatcher) : this(14, ArrayList<Any?>(), dispatcher) {
        for (i in 0 until 5) {
            @Suppress("UNCHECKED_CAST")
            (primary as ArrayList<Any?>).add(Worker(i, this))
        }
    }

    /**
     * The LRU is created in the body because it needs this instance, and its maxSize governs the
     * split in set.
     */
    constructor(maxSize: Int, weakCache: weakcache.WeakImageCache) : this(16, weakCache, null) {
        secondary = BitmapLruCache(maxSize, this)
    }

    /**
     * Lookups into the states map go through the storage manager's memoize, so get calls reach the
     * map through that wrapper.
     */
    constructor(states: Map<*, *>) : this(15, states, null) {
        secondary = StorageManager("Java nullability annotation states").memoize { key: Any? ->
            (primary as Map<*, *>)[key]
        }
    }

    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            8 -> {
                primary = ObjectPool(14)
                secondary = EntryRegistry()
            }
            10 -> {
                primary = SparseArray<Any?>()
                secondary = SparseArray<Any?>()
            }
            12 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            17 -> {
                val components = Components.holder
                primary = components.b()
                components.c()
                // Core and maximum are both maxNetworkThreads. With allowCoreThreadTimeOut, idle
                // threads end after 15 seconds, and the unbounded queue holds tasks beyond that
                // thread count.
                val threads = DownloadProperties.instance.maxNetworkThreads
                val pool = DownloadThreadPool(5, false)
                pool.runningTasks = SparseArray<Any?>()
                pool.counter = 0
                val queue = LinkedBlockingQueue<Runnable>()
                val unit = TimeUnit.SECONDS
                val factory = NamedThreadFactory("Network")
                val executor = ThreadPoolExecutor(threads, threads, 15L, unit, queue, factory)
                executor.allowCoreThreadTimeOut(true)
                pool.executor = executor
                secondary = pool
            }
            20 -> {
                // The counter starts at Int.MIN_VALUE, and updateState increments it on each call.
                val stateFlow = MutableStateFlow<Pair<Int, Any?>>(Pair(Int.MIN_VALUE, null))
                primary = stateFlow
                secondary = EventFlow(stateFlow, 7)
            }
            else -> {
                // Any kind not listed above gets two empty LinkedHashMaps.
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(settings: AnnotationSettings, resolver: ReportLevelResolver) : this(18, settings, resolver)

    /**
     * The controller goes into secondary, which onRetry reads. The bus dispatcher goes into
     * primary.
     */
    constructor(controller: RetryController, retryEventBus: DownloadDispatcher) : this(21, retryEventBus, controller)
}
