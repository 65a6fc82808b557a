package com.elvifen.model;

/**
 * One entry of GET /get.php (qs=favourite, member_id=M), a top-level array of the same rows as
 * HomeNewModel.DataNum: [{"id","name","city","visit","photo"}] (loved is not read here).
 */
public class FavouriteModel extends HomeNewModel.DataNum {
}
