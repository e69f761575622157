/*
 * Plain JVM tests for general-purpose helpers: lazy values and their locking, Kotlin-style bit and
 * number functions, Version ordering, a pooled chunked output stream, engine key equality, a
 * worker-thread dispatcher, a test coroutine runner and a thread-shared number counter. The
 * concurrency checks wait on latches, joins or thread states before they assert.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.KotlinVersion;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DoubleCompanionObject;
import kotlin.jvm.internal.FloatCompanionObject;

import org.junit.Test;

public class GeneralPurposeTest {
    @Test
    public void everyLazyComputesOnceAndTellsWhetherItHas() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Each initializer run bumps the counter, so the count shows how many times a lazy
        // computed its value.
        Callback<Integer> counter = calls::incrementAndGet;
        List<ValueSource<Integer>> lazies = new ArrayList<>();
        lazies.add(LazyKt.lazy(counter));
        lazies.add(LazyKt.lazyWithLock(null, counter));
        // One lazy per thread-safety mode, so every mode is held to the same compute-once rule.
        for (LazyThreadSafetyMode mode : LazyThreadSafetyMode.values()) {
            lazies.add(LazyKt.lazyWithMode(mode, counter));
        }
        for (ValueSource<Integer> lazy : lazies) {
            calls.set(0);
            assertFalse(lazy.isEnabled());
            // Two reads must agree, and together with the count of 1 below they show that the
            // second read reused the stored value.
            assertEquals(lazy.getValue(), lazy.getValue());
            assertTrue(lazy.isEnabled());
            assertEquals(1, calls.get());
        }

        Object lock = new Object();
        ValueSource<Integer> locked = LazyKt.lazyWithLock(lock, counter);
        // While this thread holds the lock, the reader blocks on the same monitor inside getValue,
        // which shows that lazyWithLock synchronizes on the given object. The spin waits until the
        // reader is really BLOCKED before checking that nothing was computed yet.
        Thread reader = new Thread(locked::getValue);
        synchronized (lock) {
            reader.start();
            while (reader.getState() != Thread.State.BLOCKED) {
                Thread.yield();
            }
            assertFalse(locked.isEnabled());
        }
        reader.join();
        assertTrue(locked.isEnabled());
    }

    @Test
    public void bitOperationsFollowKotlin() {
        // Results follow the type's width: an all-ones byte has 8 set bits, and a zero short has
        // 16 trailing zeros.
        assertEquals(8, BitOperationsKt.countOneBits((byte) -1));
        assertEquals(16, BitOperationsKt.countOneBits((short) -1));
        assertEquals((byte) 0x80, BitOperationsKt.takeHighestOneBit((byte) -1));
        assertEquals((short) 0x40, BitOperationsKt.takeHighestOneBit((short) 0x50));
        assertEquals((byte) 0x10, BitOperationsKt.takeLowestOneBit((byte) 0x50));
        assertEquals((short) 0x8000, BitOperationsKt.takeLowestOneBit((short) 0x8000));
        assertEquals(8, BitOperationsKt.countTrailingZeroBits((byte) 0));
        assertEquals(16, BitOperationsKt.countTrailingZeroBits((short) 0));
        assertEquals(7, BitOperationsKt.countLeadingZeroBits((byte) 1));
        assertEquals(0, BitOperationsKt.countLeadingZeroBits((short) -1));
        // Rotation distances wrap at the type width. A distance of 9 on a byte acts as 1, turning
        // 1000_0001 into 0000_0011, and 17 on a short acts as 1, turning 0x8001 into 0xC000.
        assertEquals((byte) 0x03, BitOperationsKt.rotateLeft((byte) 0x81, 9));
        assertEquals((byte) 0xC0, BitOperationsKt.rotateRight((byte) 0x81, 1));
        assertEquals((short) 0x0003, BitOperationsKt.rotateLeft((short) 0x8001, 1));
        assertEquals((short) 0xC000, BitOperationsKt.rotateRight((short) 0x8001, 17));
        assertEquals(0x80000000, NumberBitsKt.rotateRightInt(1, 1));
        assertEquals(Long.MIN_VALUE, NumberBitsKt.takeHighestOneBitLong(-1L));
        assertEquals(64, NumberBitsKt.trailingZeroBitsLong(0L));
        // The companion object is passed as the receiver argument, and a round trip through the
        // raw bits must give back 1.5 and -2.
        assertEquals(1.5, NumberBitsKt.bitsToDouble(DoubleCompanionObject.INSTANCE, NumberBitsKt.doubleToLongBits(1.5)), 0);
        assertEquals(-2f, NumberBitsKt.bitsToFloat(FloatCompanionObject.INSTANCE, NumberBitsKt.floatToRawIntBits(-2f)), 0);
        assertFalse(NumberBitsKt.isFiniteDouble(Double.NaN) || NumberBitsKt.isFiniteFloat(Float.POSITIVE_INFINITY));
        assertTrue(NumberBitsKt.isFiniteDouble(1.0) && NumberBitsKt.isInfiniteFloat(Float.NEGATIVE_INFINITY));
    }

    @Test
    public void versionOrdersChecksAndPrints() {
        Version version = new Version(1, 4, 20);
        // Components compare as numbers, not text. Because 20 > 3, 1.4.20 follows 1.4.3, and
        // because 4 < 5 it comes before 1.5.
        assertTrue(version.compareTo(new Version(1, 5)) < 0 && version.compareTo(new Version(1, 4, 3)) > 0);
        assertEquals(new Version(1, 4, 20), version);
        assertTrue(version.isAtLeast(1, 4, 20) && version.isAtLeast(1, 3) && !version.isAtLeast(1, 4, 21));
        assertEquals("1.4.20", version.toString());
        // A component of 256 is out of range, so construction is refused.
        assertThrows(IllegalArgumentException.class, () -> new Version(1, 256));
        assertEquals(KotlinVersion.CURRENT.toString(), Version.DEFAULT.toString());
    }

    @Test
    public void chunkedStreamBuffersInOrderAndReturnsItsBuffer() throws Exception {
        ByteBufferPool pool = new ByteBufferPool();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ChunkedOutputStream stream = new ChunkedOutputStream(out, pool, 4);
        // The reference to the pooled 4-byte buffer is kept to see it handed back on close.
        byte[] buffer = stream.buffer;
        stream.write(1);
        // The byte 1 sits in the buffer. The five bytes fill it to 1,2,3,4, which are written out,
        // and 5,6 stay buffered until flush.
        stream.write(new byte[]{2, 3, 4, 5, 6});
        assertArrayEquals(new byte[]{1, 2, 3, 4}, out.toByteArray());
        stream.flush();
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6}, out.toByteArray());
        // Offset 1 and length 4 select 8,9,10,11, exactly one buffer's worth, which reaches the
        // output with nothing left buffered.
        stream.write(new byte[]{7, 8, 9, 10, 11}, 1, 4);
        assertEquals(0, stream.count);
        stream.write(12);
        // close writes the pending 12 and returns the buffer to the pool.
        stream.close();
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12}, out.toByteArray());
        // The pooled 4-byte array serves a request for 3 once. The next request gets a fresh array
        // because the pool is empty. After put, a request for 8 gets an 8-byte array rather than
        // the too-small pooled one.
        assertSame(buffer, pool.getBuffer(3, byte[].class));
        assertNotSame(buffer, pool.getBuffer(3, byte[].class));
        pool.put(buffer);
        assertEquals(8, pool.getBuffer(8, byte[].class).length);
    }

    @Test
    public void engineKeysAreEqualExactlyWhenAllPartsAre() {
        EngineKeyFactory factory = new EngineKeyFactory();
        // One empty anonymous key is shared by reference, so equality rests on the other
        // arguments.
        DataKey dataKey = new DataKey() {
        };
        EngineKey key = factory.build("model", dataKey, 1, 2, Collections.emptyMap(), String.class, Object.class, null);
        EngineKey same = factory.build("model", dataKey, 1, 2, Collections.emptyMap(), String.class, Object.class, null);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        // Changing only the fourth argument, or only the second class argument, must break
        // equality.
        assertNotEquals(key, factory.build("model", dataKey, 1, 3, Collections.emptyMap(), String.class, Object.class, null));
        assertNotEquals(key, factory.build("model", dataKey, 1, 2, Collections.emptyMap(), String.class, String.class, null));
    }

    /**
     * Sends one block through the path chosen by way (0 dispatch, 1 dispatchYield, otherwise
     * dispatchTask) and returns the name of the thread that ran it. The latch bounds the wait to
     * five seconds and makes the name written on the worker visible here.
     */
    private static String runOn(SchedulerDispatcher dispatcher, int way) throws Exception {
        String[] thread = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        Runnable block = () -> {
            thread[0] = Thread.currentThread().getName();
            done.countDown();
        };
        if (way == 0) {
            dispatcher.dispatch(null, block);
        } else if (way == 1) {
            dispatcher.dispatchYield(null, block);
        } else {
            dispatcher.dispatchTask(block, null, false);
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return thread[0];
    }

    @Test
    public void schedulerRunsBlocksOnItsWorkersAndStops() throws Exception {
        // Core size 2, maximum 4, a keep-alive of one second in nanoseconds, and the name jobs,
        // which prefixes each worker thread's name.
        SchedulerDispatcher dispatcher = new SchedulerDispatcher(2, 4, 1_000_000_000L, "jobs");
        for (int way = 0; way < 3; way++) {
            assertTrue(runOn(dispatcher, way).startsWith("jobs-worker-"));
        }
        WorkerScheduler first = dispatcher.scheduler;
        // restartScheduler must terminate the current scheduler and install a new one that still
        // accepts work.
        dispatcher.restartScheduler();
        assertTrue(first.isTerminated());
        assertTrue(runOn(dispatcher, 0).startsWith("jobs-worker-"));
        dispatcher.awaitTermination(1000);
        assertTrue(dispatcher.scheduler.isTerminated());

        // The no-argument constructor takes its sizes from SchedulerDefaults, and its workers
        // carry the CoroutineScheduler prefix.
        SchedulerDispatcher defaults = new SchedulerDispatcher();
        assertEquals(SchedulerDefaults.CORE_POOL_SIZE, defaults.corePoolSize);
        assertEquals(SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS, defaults.idleWorkerKeepAliveNs);
        assertTrue(runOn(defaults, 0).startsWith("CoroutineScheduler-worker-"));
        defaults.close();
        assertTrue(defaults.scheduler.isTerminated());
    }

    @Test
    public void runBlockingTestFailsOnlyOnCaughtNonCancellations() {
        TestCoroutineContext[] seen = new TestCoroutineContext[1];
        Function1<TestCoroutineContext, VoidResult> cancelled = context -> {
            seen[0] = context;
            context.getExceptions().add(new CancellationException());
            return VoidResult.INSTANCE;
        };
        // In the $default call, mask 1 marks the first parameter as defaulted, so the null is
        // replaced and the block still receives a context. A recorded CancellationException alone
        // must not fail the run.
        TestCoroutineUtilsKt.runBlockingTest$default(null, cancelled, 1, null);
        assertTrue(seen[0] != null && seen[0].getExceptions().size() == 1);

        // A recorded non-cancellation exception makes the run fail with an AssertionError whose
        // message carries the cause's text.
        AssertionError error = assertThrows(AssertionError.class, () -> TestCoroutineUtilsKt.runBlockingTest(new TestCoroutineContext("t"), context -> {
            context.getExceptions().add(new IllegalStateException("boom"));
            return VoidResult.INSTANCE;
        }));
        assertTrue(error.getMessage().contains("boom"));
    }

    @Test
    public void numberSequenceCountsUpFromTwoAcrossThreads() throws Exception {
        NumberSequence sequence = new NumberSequence();
        assertEquals(2, sequence.nextNumber());
        Set<Long> numbers = Collections.synchronizedSet(new HashSet<>());
        // Two threads draw 1000 numbers each, and a set of 2000 shows that no number was handed
        // out twice. With 2 drawn first and 3 through 2002 drawn here, the next number is 2003.
        Runnable draw = () -> {
            for (int i = 0; i < 1000; i++) {
                numbers.add(sequence.nextNumber());
            }
        };
        Thread other = new Thread(draw);
        other.start();
        draw.run();
        other.join();
        assertEquals(2000, numbers.size());
        assertEquals(2003, sequence.nextNumber());
    }
}
