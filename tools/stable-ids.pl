#!/usr/bin/perl
# Prints aapt2 --stable-ids lines ("pkg:type/name = 0x7f......") for every id that the first commit's R.java
# names, so that numeric ids in the code keep their values. Styles: a field that starts with a capital
# (AppTheme_NoActionBar) stands for a dotted name (AppTheme.NoActionBar). Attrs come from the styleables:
# Name = {id, ...} with Name_attr = index.
use strict; use warnings;
my ($pkg, $file) = @ARGV;
open(my $fh, '<', $file) or die "$file: $!";
my ($type, %arrays, %seen, %used);
while (<$fh>) {
  $type = $1 if /static final class (\w+) \{/;
  next unless $type;
  if ($type eq 'styleable') {
    if (/int\[\] (\w+) = (?:new int\[\])?\{([^}]*)\}/) { $arrays{$1} = [map { s/\s//gr } split /,/, $2]; }
    elsif (/int (\w+) = (\d+);/) {
      my ($field, $idx) = ($1, $2);
      for my $arr (keys %arrays) {
        next unless index($field, "${arr}_") == 0;
        my $attr = substr($field, length($arr) + 1);
        next if $attr =~ /^android_/;
        my $id = $arrays{$arr}[$idx];
        next unless defined $id && $id ne '';
        $id = $id =~ /^0x/ ? hex($id) : $id;
        next if $seen{"attr/$attr"}++ || $used{$id}++;
        printf "%s:attr/%s = 0x%08x\n", $pkg, $attr, $id;
      }
    }
  } elsif (/int (\w+) = (0x[0-9a-fA-F]+|\d+);/) {
    my ($name, $id) = ($1, $2);
    $id = $id =~ /^0x/ ? hex($id) : $id;
    $name =~ s/_/./g if $type eq 'style' && $name =~ /^[A-Z]/;
    next if $seen{"$type/$name"}++ || $used{$id}++;
    printf "%s:%s/%s = 0x%08x\n", $pkg, $type, $name, $id;
  }
}
