package com.elvifen.model;

/**
 * One entry of the getFollowing list (GET /get.php with member_id=M; the qs value is not fixed by
 * any caller yet), a top-level array of the same rows as Followers: [{"id","name","photo"}], where
 * id is the followed member's id.
 */
public class FollowingModel extends Followers {
}
