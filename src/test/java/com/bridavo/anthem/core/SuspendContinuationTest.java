package com.bridavo.anthem.core;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

import unnamed.SuspendContinuation2;

/** A suspend wait's frame, resumed, hands its owner the step it stopped at with the sign bit set. */
public class SuspendContinuationTest {
    @Test
    public void resumeKeepsTheStep() {
        int[] seen = new int[1];
        SuspendContinuation2 frame = new SuspendContinuation2((argument, continuation) -> {
            seen[0] = ((SuspendContinuation2) continuation).label;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }, null);
        frame.label = 2;
        frame.invokeSuspend("value");
        assertEquals(2 | Integer.MIN_VALUE, seen[0]);
    }
}
