/*
 * Notification nodes whose role depends on the constructor used: an entry linked into a constant
 * pool, a wrapper around a callback, a table of 256 node slots, or a reason index paired with a
 * small count. The callback form is the one that answers onResult.
 */
package app.notify;

import channel.ErrorHandler;

import app.esim.MultiCallback;

import app.pool.ConstantPool;

public final class NotificationNode implements ErrorHandler {
   // Holds the following node, a callback, a node table or nothing, depending on the constructor
   public Object next;
   public final int reasonIndex;
   public final int targetIndex;

   public NotificationNode(ConstantPool pool, String reason, String target) {
      // The first node becomes the pool's head and each later one is chained from the previous
      // tail, so the nodes stay in construction order.
      if (pool.firstNode == null) {
         pool.firstNode = this;
      } else {
         pool.lastNode.next = this;
      }

      pool.lastNode = this;
      this.reasonIndex = pool.indexOf(reason);
      this.targetIndex = pool.indexOf(target);
   }

   public NotificationNode(MultiCallback callback, int reasonIndex, int targetIndex) {
      this.next = callback;
      this.reasonIndex = reasonIndex;
      this.targetIndex = targetIndex;
   }

   public NotificationNode() {
      this.next = new NotificationNode[256];
      this.reasonIndex = 0;
      this.targetIndex = 0;
   }

   public NotificationNode(int reasonIndex, int bits) {
      this.next = null;
      this.reasonIndex = reasonIndex;
      // zero in the low three bits stands for 8
      int lowBits = bits & 7;
      // For example, bits 13 gives 5, while bits 16 gives 8.
      this.targetIndex = lowBits == 0 ? 8 : lowBits;
   }

   @Override // channel.ErrorHandler
   public void onResult(Object value, int reasonIndex, String target) {
      // The target argument is passed through, but the stored indexes replace the incoming ones.
      // The casts require next to hold a MultiCallback whose target is a CardNotifier.
      CardNotifier.dispatch((CardNotifier)((MultiCallback)this.next).target, "handleNotification", this.reasonIndex, this.targetIndex, target);
   }
}
