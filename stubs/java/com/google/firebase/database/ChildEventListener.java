// Stand-in for Firebase's Realtime Database child listener (not served here). previousChildName
// is the key of the child before, in the query's order, or null for the first.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lacks Firebase's onChildMoved method.
 */
public interface ChildEventListener {
    void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

    void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

    void onChildRemoved(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
