package com.x.thrift.onboarding.injections.thriftjava

public class ReactiveTriggerJsonAdapter(moshi: vc.c_2) : r8.c_2() {
  init {
      throw NullPointerException()
  }
}
